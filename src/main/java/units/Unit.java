/*
 * Re-exports kotlin.Unit.INSTANCE so callers return the same singleton.
 */
package units;

/** kotlin's Unit under the name the hand-written suspend lambdas import. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
