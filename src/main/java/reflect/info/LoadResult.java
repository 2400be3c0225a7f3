/*
 * Immutable record of one class lookup: a name, the resolved class and the error, either of which
 * may be null.
 */
package reflect.info;

public final class LoadResult
{
    public final Class<?> clazz;
    public final String name;
    public final Throwable throwable;

    // Flag 0x1 in defaultsMask drops the class, flag 0x4 drops the throwable.
    public LoadResult(final Class<?> clazz, final String name, final Throwable throwable, final int defaultsMask) {
        // For example, mask 4 keeps clazz and drops throwable, mask 1 does the reverse, and mask 0
        // keeps both.
        final Class<?> resolvedClass = ((defaultsMask & 0x1) != 0x0) ? null : clazz;
        final Throwable resolvedThrowable = ((defaultsMask & 0x4) != 0x0) ? null : throwable;
        this.clazz = resolvedClass;
        this.name = name;
        this.throwable = resolvedThrowable;
    }

    @Override
    public final String toString() {
        // Missing parts print as "null" through string concatenation.
        return "[class] " + this.name + " [throwable] " + this.throwable + " [instance] " + this.clazz;
    }

}
