/*
 * Adds no behaviour to Source; the type only marks which part of a call is held.
 */
package sources;

/** Holds one part of a call: its member, target or argument array. */
public final class MemberSource extends Source {
    public MemberSource(Object value) {
        super(value);
    }
}
