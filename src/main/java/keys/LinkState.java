package keys;

/** The state of a link. */
public final class LinkState {
}
