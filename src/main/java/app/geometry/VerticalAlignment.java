package app.geometry;

/** How items are arranged along a column. */
public interface VerticalAlignment {
}
