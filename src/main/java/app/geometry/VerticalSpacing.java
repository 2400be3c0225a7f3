/*
 * Lays sizes out along a column's height, filling outPositions.
 */
package app.geometry;

/** Arranges sizes along a column of height total, writing each start to outPositions. */
public interface VerticalSpacing extends VerticalAlignment {
    void arrange(int total, int[] sizes, int[] outPositions);
}
