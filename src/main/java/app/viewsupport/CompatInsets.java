package app.viewsupport;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** Window insets as the project passes them: the platform insets, read by side. */
public class CompatInsets {
    public final WindowInsets impl;

    public CompatInsets(WindowInsets impl) {
        this.impl = impl;
    }

    public static CompatInsets fromPlatform(View view, WindowInsets insets) {
        return new CompatInsets(insets);
    }

    public WindowInsets toPlatformInsets() {
        return impl;
    }

    public int systemLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int systemTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int systemRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int systemBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompatInsets && Objects.equals(impl, ((CompatInsets) other).impl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl);
    }
}
