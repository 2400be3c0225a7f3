/*
 * Touch listener that returns true for every event, so the listener consumes each touch on the
 * view it is attached to.
 */
package handler.touch;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
