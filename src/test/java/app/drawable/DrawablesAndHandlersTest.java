/*
 * Checks small platform wrappers under Robolectric: drawable helpers for inset children, layout
 * direction and colour filters, an icon's resource id, font builders, alignment names, a touch
 * listener and message callbacks. Most assertions set a value on a platform object and expect the
 * helper to return that same value or object.
 */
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
        assertSame(shape, DrawableCompatHelper.getInsetChild(new InsetDrawable(shape, 5)));
        DrawableLayoutHelper.setLayoutDirection(shape, 1);
        assertEquals(1, DrawableLayoutHelper.getLayoutDirection(shape));
        ColorFilter filter = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        shape.setColorFilter(filter);
        assertSame(filter, DrawableTintHelper.getColorFilter(shape));
        assertEquals(7, IconAccessor.getResId(Icon.createWithResource("cn.example", 7)));
        assertEquals(0, AnimationFractionProperty.defaultIndex);
    }

    @Test
    public void fontsAndAlignmentsComeFromThePlatform() throws Exception {
        // The font is opened from this absolute path on the host file system, so the test needs
        // that file to exist; each builder gets its own read-only descriptor.
        File file = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        Font regular = FontFactory.newFontBuilderFromDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).build();
        FontFamily.Builder builder = FontFactory.newFontFamilyBuilder(regular);
        FontFactory.addFont(builder, FontFactory.newFontBuilderFromDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).setWeight(700).build());
        FontFamily family = builder.build();
        // The family's first font is the regular one, added before the bold one of weight 700.
        assertSame(regular, FontFactory.getFirstFont(family));
        assertNotNull(FontFactory.newCustomFallbackBuilder(family).build());
        assertEquals(500, FontFactory.newFontStyle(500, 1).getWeight());
        assertEquals("ALIGN_LEFT", LayoutAlignments.ALIGN_LEFT.name());
        assertEquals("ALIGN_RIGHT", LayoutAlignments.ALIGN_RIGHT.name());
    }

    @Test
    public void touchesAreConsumedAndOtherMessagesLeftToTheHandler() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnTouchListener(new ConsumeTouchListener());
        // ConsumeTouchListener makes dispatch report the down event as handled.
        assertTrue(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertEquals(0, MainHandlerHolder.defaultWhat + ConfigDefaults.DEFAULT_VERSION);
        // Both callbacks return false for these messages, leaving them to the handler's own
        // handling.
        assertFalse(new MessageCallback().handleMessage(Message.obtain(null, 2)));
        assertFalse(new SyncMessageCallback(new font.FontData()).handleMessage(Message.obtain(null, 1)));
        assertSame(ResourceHolder.DEFAULT, FontLoader.resources());
    }
}
