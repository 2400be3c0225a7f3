package fonts;

/** Makes platform typefaces for the default and the named families. */
public interface TypefaceFactory {
}
