package app.swipe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final SwipeDragCallback callback = new SwipeDragCallback(behavior);
    private View view;

    private int releaseFrom(int left, float xVel) {
        view.offsetLeftAndRight(left - view.getLeft());
        callback.onViewReleased(view, xVel, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view.getLeft();
    }

    @Test
    public void dragClampsFadesAndSettles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout parent = new FrameLayout(activity);
        view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(400, 100);
        params.leftMargin = 100;
        parent.addView(view, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        behavior.assert__3 = new DragHelper(activity, behavior, callback);

        assertTrue(callback.tryCaptureView(view, 0));
        behavior.assert__3.captureChildView(view, 0);
        assertFalse(callback.tryCaptureView(view, 1));
        assertFalse(behavior.case__3);
        // one width either side of the start (left 100), as the direction allows
        assertEquals(500, callback.clampViewPositionHorizontal(view, 900));
        assertEquals(-300, callback.clampViewPositionHorizontal(view, -900));
        behavior.catch__3 = 0;
        assertEquals(100, callback.clampViewPositionHorizontal(view, 0));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-300, callback.clampViewPositionHorizontal(view, -900));
        assertEquals(100, callback.clampViewPositionHorizontal(view, 300));
        behavior.catch__3 = 1;
        assertEquals(500, callback.clampViewPositionHorizontal(view, 900));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, callback.clampViewPositionHorizontal(view, 900));
        assertEquals(0, callback.clampViewPositionVertical(view, 50));

        // fades between 0.1 and 0.6 of the width: 140 px gives 0.5
        behavior.const__3 = 0.1f;
        behavior.continue__3 = 0.6f;
        callback.onViewPositionChanged(view, 240, 0);
        assertEquals(0.5f, view.getAlpha(), 1e-4f);
        callback.onViewPositionChanged(view, 130, 0);
        assertEquals(1f, view.getAlpha(), 0f);
        callback.onViewPositionChanged(view, 400, 0);
        assertEquals(0f, view.getAlpha(), 0f);

        // without velocity 200 px of 400 are needed; a fling goes by the direction setting
        assertEquals(100, releaseFrom(250, 0));
        assertEquals(-1, callback.activePointerId);
        assertEquals(500, releaseFrom(300, 0));
        assertEquals(100, releaseFrom(150, 800));
        assertEquals(-300, releaseFrom(150, -800));
        behavior.catch__3 = 2;
        assertEquals(500, releaseFrom(100, 800));
    }
}
