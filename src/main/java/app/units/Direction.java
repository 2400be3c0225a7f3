package app.units;

/** Layout direction. */
public enum Direction {
    Ltr,
    Rtl
}
