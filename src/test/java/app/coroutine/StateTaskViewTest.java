/*
 * Runs the StateTask cases that touch views and canvases under Robolectric and checks the effect
 * each leaves: an insets listener on a view, a request in a runner's list, text drawn on a
 * bitmap-backed canvas, and items placed through a Placer. Cases 7 and 8 return a DisposeAction,
 * and the tests call it to show what each case undoes.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import app.bringintoview.RequestItem;
import app.bringintoview.RequestRunner;
import canvas.CanvasDrawTarget;
import function.Transformer;
import insets.DisposeAction;
import insets.InsetsHolder;
import kotlin.Unit;
import placement.PlaceableItem;
import placement.Placer;
import style.LaidOutText;
import style.LayerStyle;
import style.ShadowStyle;
import style.TextBrush;
import style.TextState;
import viewcompat.ViewInsets;

/** StateTask cases that work on views and canvases: 7 and 8 (resume), 0, 1, 15 and 16. */
@RunWith(RobolectricTestRunner.class)
public class StateTaskViewTest {
    @Test
    public void attachesTheInsetsListenerOncePerHolderAndAppendsRequests() {
        View view = new View(RuntimeEnvironment.getApplication());
        InsetsHolder holder = new InsetsHolder();
        // Two runs of case 7 on one holder raise accessCount to 2 but register the holder's single
        // listener, which then stores insets dispatched to the view.
        DisposeAction handle = (DisposeAction) new StateTask(holder, 7, view).invokeSuspend(null);
        new StateTask(holder, 7, view).invokeSuspend(null);
        assertEquals(2, holder.accessCount);
        assertSame(holder.insetsListener, ViewInsets.registry.get(view));
        WindowInsets insets = new WindowInsets.Builder().build();
        view.dispatchApplyWindowInsets(insets);
        assertSame(insets, holder.insets);
        // Only the last of the holder's users takes the listener off.
        handle.dispose();
        assertSame(holder.insetsListener, ViewInsets.registry.get(view));
        handle.dispose();
        assertNull(ViewInsets.registry.get(view));

        RequestRunner runner = new RequestRunner();
        RequestItem item = new RequestItem((target, bounds, continuation) -> Unit.INSTANCE);
        // Case 8 appends the item to the runner's request list, and disposing the returned action
        // takes it out again, leaving the list empty.
        DisposeAction request = (DisposeAction) new StateTask(runner, 8, item).invokeSuspend(null);
        assertEquals(1, runner.requests.getSize());
        assertSame(item, runner.requests.get(0));
        request.dispose();
        assertEquals(0, runner.requests.getSize());
    }

    @Test
    public void drawsTheLaidOutTextWithItsBrush() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        TextState state = new TextState();
        state.layoutResult = new LaidOutText("late", 2f, 30f, 12f);
        // Case 0 reads the layout from TextState.layoutResult at the time it runs, while case 1
        // draws the LaidOutText it was built with; both paint in the TextBrush colour.
        new StateTask(state, 0, new TextBrush(Color.RED)).invokeSuspend(new CanvasDrawTarget(canvas, 100, 40));
        new StateTask(new LaidOutText("given", 4f, 20f, 10f), 1, new TextBrush(Color.BLUE))
                .invokeSuspend(new CanvasDrawTarget(canvas, 100, 40));
        ShadowCanvas shadow = shadowOf(canvas);
        assertEquals(2, shadow.getTextHistoryCount());
        ShadowCanvas.TextHistoryEvent late = shadow.getDrawnTextEvent(0);
        assertEquals("late", late.text);
        // The drawn y equals the LaidOutText's second float, 30 for the first call.
        assertEquals(30f, late.y, 0f);
        assertEquals(Color.RED, late.paint.getColor());
        assertEquals(Color.BLUE, shadow.getDrawnTextEvent(1).paint.getColor());
    }

    @Test
    public void placesAtOriginWithTheLayerBlockOrTheShadowEffect() {
        Transformer block = value -> value;
        Transformer effect = value -> value;
        Placer placer = new Placer();
        PlaceableItem first = new PlaceableItem();
        PlaceableItem second = new PlaceableItem();
        second.x = 9;
        // Case 15 sets the item's layer from the LayerStyle block and case 16 from the ShadowStyle
        // effect; both place at the origin, which is why second.x drops from 9 to 0.
        new StateTask(first, 15, new LayerStyle(block)).invokeSuspend(placer);
        new StateTask(second, 16, new ShadowStyle(effect)).invokeSuspend(placer);
        assertSame(block, first.layer);
        assertSame(effect, second.layer);
        assertEquals(0, second.x);
        assertEquals(0, second.y);
        assertEquals(2, placer.placed.size());
    }
}
