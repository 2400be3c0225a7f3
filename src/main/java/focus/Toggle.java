/*
 * Holds an enabled flag, true until setEnabled changes it.
 */
package focus;

/** The focus properties of a node: whether it may take focus. */
public class Toggle {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
