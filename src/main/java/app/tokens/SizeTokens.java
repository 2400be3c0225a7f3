package app.tokens;

/** Size tokens, in dp. */
public final class SizeTokens {
    /** The grid unit that the other sizes are multiples of. */
    public static final float base = 4;

    private SizeTokens() {
    }
}
