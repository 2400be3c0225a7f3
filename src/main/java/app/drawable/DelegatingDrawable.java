package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Base for {@link Drawable} implementations that delegate to another Drawable.
 */
public abstract class DelegatingDrawable extends Drawable implements Drawable.Callback, DrawableMarker {
    /**
     * Receives the drawable that was in place before the change.
     */
    public abstract void onDelegateChanged(Drawable previousDrawable);
}
