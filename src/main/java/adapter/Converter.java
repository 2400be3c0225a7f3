/*
 * Single-method interface for rebuilding a value from its stored form.
 */
package adapter;

/** Restores a value from its saved form. */
public interface Converter {
    Object convert(Object saved);
}
