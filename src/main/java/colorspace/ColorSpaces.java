package colorspace;

/** The colour spaces that the code names. */
public final class ColorSpaces {
    public static final ScopeHost srgb = new ScopeHost(0);

    private ColorSpaces() {
    }
}
