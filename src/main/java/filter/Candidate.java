package filter;

/** A candidate offered to a filter. */
public final class Candidate {
}
