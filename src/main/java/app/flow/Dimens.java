/*
 * Layout constants: insets from 24, 8, 24, 8, a default height of 58 and a default width of 40.
 */
package app.flow;

import app.geometry.Insets;
import app.tokens.SizeTokens;

public abstract class Dimens {


    public static final Insets DEFAULT_INSETS = new Insets( 24,  8,  24,  8);

    public static final float DEFAULT_HEIGHT = 58;

    public static final float DEFAULT_WIDTH = 40;

    static {
        float baseSize = SizeTokens.base;
    }

}
