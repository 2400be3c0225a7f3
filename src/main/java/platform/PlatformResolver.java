/*
 * Holds the TypefaceFactory that family resolution goes through; it is fixed at construction.
 */
package platform;

import fonts.TypefaceFactory;

/** Resolves the default and the named families through the platform's typefaces (loader). */
public final class PlatformResolver {
    public final TypefaceFactory loader;

    public PlatformResolver(TypefaceFactory loader) {
        this.loader = loader;
    }
}
