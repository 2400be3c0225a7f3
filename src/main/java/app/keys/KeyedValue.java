/*
 * Pairs a key with the value supplied under it.
 */
package app.keys;

/** Provides a value under a key. */
public interface KeyedValue {
    Key getKey();

    Object getValue();
}
