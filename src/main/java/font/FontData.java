/*
 * Pairs a lock with the pending request it guards.
 */
package font;

/** Font loading state shared between threads: the pending request, guarded by lock. */
public final class FontData {
    public final Object lock = new Object();
    public Object pending;
}
