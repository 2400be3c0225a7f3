package ui.sidesheet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import draghelper.DragHelper;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetDragCallbackTest {
    @Test
    public void sheetDragsWithinItsRangeAndSettlesOnRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View sheet = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.leftMargin = 200;
        parent.addView(sheet, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        View sibling = new View(activity);
        sibling.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.false__3 = 300;
        behavior.final__2 = new WeakReference<>(sheet);
        behavior.finally__3 = new WeakReference<>(sibling);
        SideSheetDragCallback callback = new SideSheetDragCallback(behavior);
        behavior.assert__3 = new DragHelper(activity, behavior, callback);

        assertEquals(200, callback.clampViewPositionHorizontal(sheet, 50));
        assertEquals(300, callback.clampViewPositionHorizontal(sheet, 900));
        assertEquals(0, callback.clampViewPositionVertical(sheet, 40));
        assertEquals(300, callback.getViewHorizontalDragRange(sheet));
        // the sibling's right margin follows the sheet's left edge: 300 - 120 = 180
        sheet.offsetLeftAndRight(-80);
        callback.onViewPositionChanged(sheet, 0, 0);
        assertEquals(180, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);
        sheet.offsetLeftAndRight(200);
        callback.onViewPositionChanged(sheet, 0, 0);
        assertEquals(180, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);

        assertTrue(callback.tryCaptureView(sheet, 0));
        assertFalse(callback.tryCaptureView(sibling, 0));
        callback.onViewDragStateChanged(2);
        assertEquals(5, behavior.default__3);
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.default__3);
        assertFalse(callback.tryCaptureView(sheet, 0));
        behavior.continue__3 = false;
        behavior.default__3 = 5;
        callback.onViewDragStateChanged(1);
        assertEquals(5, behavior.default__3);

        // a fling to the left opens the sheet (3); else past half the range it hides (5)
        callback.onViewReleased(sheet, -50, 0);
        assertEquals(2, behavior.default__3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, behavior.default__3);
        assertEquals(200, sheet.getLeft());
        callback.onViewReleased(sheet, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, behavior.default__3);
        assertEquals(300, sheet.getLeft());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) sibling.getLayoutParams()).rightMargin);
    }
}
