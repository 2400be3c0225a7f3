/*
 * On class load, sets defaultWhat to zero, reads the linear interpolator and creates a main-looper
 * Handler that uses MessageCallback; the handler is kept only in a local variable.
 */
package handler.touch;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import interpolation.Interpolators;

public abstract class MainHandlerHolder
{
    public static final int defaultWhat;

    static {
        defaultWhat = 0;
        final LinearInterpolator interpolator = Interpolators.LINEAR;
        final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }
}
