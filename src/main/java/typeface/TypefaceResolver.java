/*
 * Returns a StateFlow rather than a Typeface, so callers can observe the value and any later
 * change to it.
 */
package typeface;

import kotlinx.coroutines.flow.StateFlow;

/** Resolves a typeface request to the state holding the typeface. */
public interface TypefaceResolver {
    StateFlow<Object> resolve(TypefaceRequest request);
}
