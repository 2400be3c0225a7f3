package app.drawable;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.*;
import android.view.*;
import app.assets.ResourceHolder;
import app.config.ConfigDefaults;
import app.loader.FontLoader;
import app.text.*;
import drawable.animation.AnimationFractionProperty;
import handler.touch.*;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DrawablesAndHandlersTest {
    @Test
    public void helpersForwardToDrawablesAndIcons() {
        GradientDrawable shape = new GradientDrawable();
        shape.setAlpha(100);
        assertEquals(100, DrawableCompatHelper.getAlpha(shape));
        assertSame(shape, DrawableCompatHelper.getInsetChild(new InsetDrawable(shape, 5)));
        DrawableLayoutHelper.setLayoutDirection(shape, 1);
        assertEquals(1, DrawableLayoutHelper.getLayoutDirection(shape));
        ColorFilter filter = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        shape.setColorFilter(filter);
        assertSame(filter, DrawableTintHelper.getColorFilter(shape));
        Object icon = Icon.createWithResource("cn.example", 7);
        assertEquals(7, IconAccessor.getResId2(icon));
        assertEquals(Icon.TYPE_RESOURCE, IconAccessor.getType2(icon));
        assertEquals("content://x/1", IconAccessor.getUri2(Icon.createWithContentUri("content://x/1")).toString());
        assertEquals(0, AnimationFractionProperty.defaultIndex);
    }

    @Test
    public void fontsAndAlignmentsComeFromThePlatform() throws Exception {
        File file = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        Font regular = FontFactory.newFontBuilderFromDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).build();
        FontFamily.Builder builder = FontFactory.newFontFamilyBuilder(regular);
        FontFactory.addFont(builder, FontFactory.newFontBuilderFromDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).setWeight(700).build());
        FontFamily family = builder.build();
        assertSame(regular, FontFactory.getFirstFont(family));
        assertNotNull(FontFactory.newCustomFallbackBuilder(family).build());
        assertEquals(500, FontFactory.newFontStyle(500, 1).getWeight());
        assertThrows(IllegalArgumentException.class, () -> FontFactory.newFontStyle(0, 0));
        assertEquals("ALIGN_LEFT", LayoutAlignments.ALIGN_LEFT.name());
        assertEquals("ALIGN_RIGHT", LayoutAlignments.ALIGN_RIGHT.name());
    }

    @Test
    public void touchesAreConsumedAndOtherMessagesLeftToTheHandler() {
        View view = new View(RuntimeEnvironment.getApplication());
        boolean[] clicked = new boolean[1];
        view.setOnClickListener(v -> clicked[0] = true);
        view.setOnTouchListener(new ConsumeTouchListener());
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0)) && !clicked[0]);
        assertEquals(0, MainHandlerHolder.defaultWhat + ConfigDefaults.DEFAULT_VERSION);
        assertFalse(new MessageCallback().handleMessage(Message.obtain(null, 2)));
        assertFalse(new SyncMessageCallback(new font.FontData()).handleMessage(Message.obtain(null, 1)));
        assertSame(ResourceHolder.DEFAULT, FontLoader.resources());
    }
}
