/*
 * Holds two fixed arrays of attribute resource ids, one with seven entries and one with two.
 */
package app.resources;

public abstract class AttrIds {

    public static final int[] THEME_ATTRS =
            new int[]{
                    16842931,
                    1677918767,
                    1677918768,
                    1677918769,
                    1677918814,
                    1677918823,
                    1677918824
            };

    public static final int[] FONT_ATTRS =
            new int[]{
                    1677918755,
                    1677919127,
            };

}
