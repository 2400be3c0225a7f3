/*
 * Composes Widgets.drawItem and two action classes with one ComposerImpl and records, for each
 * slot lambda built by part, its name, the COLOR local it reads in hex, and the changed flags it
 * gets. The assertions compare that record in call order, so it also shows which slots run and in
 * what order.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.functions.BiTransformer;
import app.functions.ContentLambda;
import app.functions.TriTransformer;
import app.geometry.Alignments;
import app.geometry.Insets;
import app.graphics.ColorValue;
import app.hook.Decoration;
import app.locals.LocalProvider;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.Containers;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Content colour expected for the default top bar, packed into the high 32 bits.
     */
    private static final long ON_BACKGROUND = 0xFF1C1B1FL << 32;
    private final List<String> seen = new ArrayList<>();
    private final ComposerImpl composer = new ComposerImpl();

    private BiTransformer part(String name) {
        return (c, changed) -> {
            seen.add(name + " " + Long.toHexString(((ColorValue) ((ComposerImpl) c).consume(ContentLocals.COLOR)).value) + " " + changed);
            return null;
        };
    }

    private void compose(long padding, int defaults) {
        Map<Object, Object> locals = new HashMap<>();
        locals.put(LocalProvider.getLocalView(), new LinearLayout(RuntimeEnvironment.getApplication()));
        ContentLambda content = app.font.FontLoader.composableLambda((TriTransformer) (insets, c, changed) -> {
            seen.add("content " + ((Insets) insets).top);
            return null;
        }, true, 5);
        composer.compose(locals, (c, changed) -> {
            Widgets.drawItem(null, part("top"), null, null, null, 0, 0L, padding, null, content, (Composer) c, 805306422, defaults);
            return null;
        });
    }

    @Test
    public void drawItemRunsTopBarThenContentWithThemeColours() {
        compose(0L, 509);
        // Composing twice records the same pair twice, so each compose runs both slots again.
        compose(0L, 509);
        String top = "top " + Long.toHexString(ON_BACKGROUND) + " 0";
        assertEquals(List.of(top, "content 0.0", top, "content 0.0"), seen);
        seen.clear();
        // padding given (bit 128 clear): it is the content colour
        compose(0x55L, 381);
        assertEquals(List.of("top 55 0", "content 0.0"), seen);
        seen.clear();
        // colour 0 given (bit 64 clear) is not the scheme's: padding is the current content colour
        compose(0L, 445);
        assertEquals(List.of("top ff00000000000000 0", "content 0.0"), seen);
    }

    @Test
    public void actionsProvideTheirColours() {
        new LayoutRenderAction(Containers.DEFAULT, 64f, 1L, 2L, 3L, part("title"), new Decoration(), 1f,
            Alignments.CENTER, Alignments.END, 0, false, part("leading"), part("trailing"), 0, 0).call(composer, 0);
        // The leading, title and trailing slots run in that order, each reading its own colour
        // argument: 1, 2 and 3.
        assertEquals(List.of("leading 1 0", "title 2 0", "trailing 3 0"), seen);
        seen.clear();
        // field 2 at bit 16 becomes 32 | 8, of which the callback gets bits 4-6
        new SizedAction(7L, part("sized"), 2 << 16).call(composer, 0);
        assertEquals(List.of("sized 7 4"), seen);
    }
}
