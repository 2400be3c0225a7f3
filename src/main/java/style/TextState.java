/*
 * Keeps the latest layout in one volatile field, so another thread reads the newest assignment.
 */
package style;

/** A text's current layout; replaced each time the text is laid out again. */
public final class TextState {
    public volatile LaidOutText layoutResult;
}
