/*
 * Mutable node record: a fixed Layout, the view handle and a nullable token. Its flags start with
 * visible and enabled true and the rest false, and the setters only assign, with no notification.
 */
package app.convert;

/** A node shown in a view: its token, its flags, its layout and the view that holds it. */
public final class Target {
    public final Layout layout;
    public ViewHandle viewHandle;
    /**
     * Boxed, so it can be null when no token is set.
     */
    public Long token;
    public boolean needsOnPositionedDispatch;
    public boolean pending;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean selected;

    public Target(Layout layout) {
        this.layout = layout;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
