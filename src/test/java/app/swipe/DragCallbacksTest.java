/*
 * Drives the swipe-to-dismiss and side-sheet drag callbacks directly, with a real DragHelper
 * attached to each behavior so that a release really animates. place lays out one view at a given
 * left margin and width, and idle advances the main looper so settle animations finish. Each test
 * checks clamping, the alpha or sibling-margin side effects of a move, and the left edge and state
 * a release settles to.
 */
package app.swipe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import draghelper.DragHelper;
import java.lang.ref.WeakReference;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ui.sidesheet.SideSheetDragCallback;

@RunWith(RobolectricTestRunner.class)
public class DragCallbacksTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View place(int left, int width) {
        // Without this application flag the view resolves to LTR even after
        // setLayoutDirection(RTL), and the RTL clamp checks would not hold.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, 100);
        params.leftMargin = left;
        parent.addView(view, params);
        activity.setContentView(parent);
        // Runs the pending layout so getLeft reports the margin: place(100, 400) gives a view at
        // left 100, 400 px wide.
        idle(0);
        return view;
    }

    /**
     * idleFor moves the Robolectric clock forward by ms and runs whatever falls due; 1000 ms is
     * enough for a settle to finish.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void swipeClampsFadesAndSettles() {
        View view = place(100, 400);
        SwipeDismissBehavior b = new SwipeDismissBehavior();
        SwipeDragCallback c = new SwipeDragCallback(b);
        // The helper must be set before captureChildView, which goes through it.
        b.viewDragHelper = new DragHelper(activity, b, c);
        assertTrue(c.tryCaptureView(view, 0));
        b.viewDragHelper.captureChildView(view, 0);
        // Both must be false: pointer 1 cannot take the view from pointer 0, and the behavior is
        // not asking the parent to stop intercepting.
        assertFalse(c.tryCaptureView(view, 1) || b.requestingDisallowInterceptTouchEvent);
        // one width either side of the start (100), as the direction allows
        assertEquals(-300, c.clampViewPositionHorizontal(view, -900));
        // With swipeDirection 0 the range is one-sided and follows layout direction: LTR allows
        // [100, 500], so 900 gives 500 and 0 gives 100; RTL flips it to [-300, 100].
        b.swipeDirection = 0;
        assertEquals(500, c.clampViewPositionHorizontal(view, 900));
        assertEquals(100, c.clampViewPositionHorizontal(view, 0));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertEquals(-300, c.clampViewPositionHorizontal(view, -900));
        assertEquals(100, c.clampViewPositionHorizontal(view, 300));
        // Back to LTR so the releases below settle to the right at 500.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // fades between 0.1 and 0.6 of the width: 140 px gives 0.5
        b.alphaStartSwipeDistance = 0.1f;
        b.alphaEndSwipeDistance = 0.6f;
        // At left 240 the view is 140 px from its start, 140 / 400 = 0.35 of the width; (0.35 -
        // 0.1) / (0.6 - 0.1) = 0.5, leaving alpha 1 - 0.5 = 0.5.
        c.onViewPositionChanged(view, 240, 0);
        assertEquals(0.5f, view.getAlpha(), 1e-4f);
        // no fling: 200 px of 400 needed; a fling: by direction
        int[][] rs = {{250, 0, 100}, {300, 0, 500}, {150, -800, 100}, {150, 800, 500}};
        for (int[] r : rs) {
            // Offsets by the difference, so the view starts at r[0] wherever the previous row left
            // it.
            view.offsetLeftAndRight(r[0] - view.getLeft());
            c.onViewReleased(view, r[1], 0);
            idle(1000);
            assertEquals(r[2], view.getLeft());
        }
        // A finished release clears the pointer id back to -1.
        assertEquals(-1, c.activePointerId);
    }

    @Test
    public void sideSheetDragsWithinItsRangeAndSettles() {
        // The sheet sits at left 200 with width 100, so its right edge meets the 300 given as
        // parentWidth.
        View sheet = place(200, 100);
        View sibling = new View(activity);
        sibling.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        SideSheetBehavior b = new SideSheetBehavior();
        // Set by hand since the behavior never lays out the sheet itself.
        b.parentWidth = 300;
        b.viewRef = new WeakReference<>(sheet);
        b.coplanarSiblingViewRef = new WeakReference<>(sibling);
        SideSheetDragCallback c = new SideSheetDragCallback(b);
        b.viewDragHelper = new DragHelper(activity, b, c);
        // Horizontal positions clamp to [200, 300], so 50 gives 200 and 900 gives 300; the
        // vertical clamp gives 0 for 40.
        assertEquals(200, c.clampViewPositionHorizontal(sheet, 50));
        assertEquals(300, c.clampViewPositionHorizontal(sheet, 900));
        assertEquals(0, c.clampViewPositionVertical(sheet, 40));
        // the sibling's right margin follows the sheet: 300 - 120 = 180
        sheet.offsetLeftAndRight(-80);
        c.onViewPositionChanged(sheet, 0, 0);
        assertEquals(180, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);

        assertTrue(c.tryCaptureView(sheet, 0) && !c.tryCaptureView(sibling, 0));
        // Drag state 2 moves the behavior to 5 and drag state 1 to 1; while the state is 1 the
        // sheet cannot be captured again.
        c.onViewDragStateChanged(2);
        assertEquals(5, b.state);
        c.onViewDragStateChanged(1);
        assertEquals(1, b.state);
        assertFalse(c.tryCaptureView(sheet, 0));
        // With draggable false, drag state 1 leaves state 5 as it is.
        b.draggable = false;
        b.state = 5;
        c.onViewDragStateChanged(1);
        assertEquals(5, b.state);
        // a fling left opens (3); left past half the range hides (5)
        for (int[] r : new int[][]{{-50, 3, 200}, {0, 5, 300}}) {
            c.onViewReleased(sheet, r[0], 0);
            assertEquals(2, b.state);
            idle(1000);
            assertEquals(r[1], b.state);
            assertEquals(r[2], sheet.getLeft());
        }
    }
}
