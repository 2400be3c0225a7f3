/*
 * Declares a single clear call that drops whatever state the implementer keeps.
 */
package support;

/** Something whose held state can be cleared. */
public interface Clearable {

    void clear();
}
