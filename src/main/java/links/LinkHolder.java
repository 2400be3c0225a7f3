/*
 * A mutable box whose public state field callers read and replace directly.
 */
package links;

import keys.LinkState;

/** Holds the current state of a link. */
public final class LinkHolder {
    public LinkState state;
}
