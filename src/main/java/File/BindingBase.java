/*
 * One-shot binding base: bind() flips bound so only the first caller gets true.
 */
package File;

/** A binding of key from source; bind() succeeds once, then applyTo() does the binding's work. */
public abstract class BindingBase {
    public final Object key;
    public final Object source;
    /**
     * Public and writable, so resetting it to false lets bind() return true again.
     */
    public boolean bound;

    public BindingBase(Object key, Object source) {
        this.key = key;
        this.source = source;
    }

    /** True the first time only: a binding is never bound twice. */
    public boolean bind() {
        if (bound) {
            return false;
        }
        bound = true;
        return true;
    }

    public abstract void applyTo();
}
