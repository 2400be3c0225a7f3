package app.interaction;

/** A hover interaction. */
public final class Fallback extends interactions.HoverEnter {
}
