package fonts;

/** A font that a family lists and a PlatformFontLoader can load. */
public interface FontSpec {
}
