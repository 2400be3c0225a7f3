/*
 * Turns a font description into a platform typeface, or fails.
 */
package fonts;

/** Loads a font into a typeface; throws or returns null when it can't. */
public interface PlatformFontLoader {
    Object load(FontSpec font) throws Exception;
}
