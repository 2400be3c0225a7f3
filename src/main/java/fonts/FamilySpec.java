package fonts;

/** The family part of a font request: default, named or a list of fonts. */
public interface FamilySpec {
}
