package app.reveal;

/**
 * Empty base type for the reveal state a CircularRevealWidget holds.
 */
public abstract class RevealInfo {
}
