/*
 * The two axis choices that LayoutTask accepts as its mode: Vertical and Horizontal.
 */
package app.layout2;

public enum Orientation
{
    Vertical,
    Horizontal;

    private Orientation()
    {
    }
}
