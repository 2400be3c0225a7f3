package typeface;

/** A font weight. */
public final class Weight {
}
