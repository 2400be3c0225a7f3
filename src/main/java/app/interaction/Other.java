package app.interaction;

/** A focus interaction. */
public final class Other extends interactions.FocusGain {
}
