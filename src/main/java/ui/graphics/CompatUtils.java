package ui.graphics;

/** The lock object that emoji configs and span sinks share. */
public final class CompatUtils {
}
