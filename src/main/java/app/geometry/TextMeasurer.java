package app.geometry;

/** The window insets that a screen keeps its content inside; EdgeInsets gives the sides. */
public interface TextMeasurer {
}
