/*
 * Forwards to FocusSearch.pack, so both give the same long for the same two ints.
 */
package functions;

import search.FocusSearch;

/** Packs two ints into one long, as FocusSearch.pack does. */
public final class FontLoader {
    private FontLoader() {
    }

    public static long pack(int first, int second) {
        return FocusSearch.pack(first, second);
    }
}
