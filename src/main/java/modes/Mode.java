/*
 * Two-constant enum; callers tell the modes apart by constant or by ordinal 0 and 1.
 */
package modes;

/** The two serializer factory modes. */
public enum Mode {
    first, second
}
