/*
 * Describes a requested font and compares by value, so equal requests can share a cached result;
 * synthesis 3 allows both a faked bold and a faked italic, 0 neither.
 */
package fonts;

import java.util.Objects;

/** What a text asks for: family, weight, style (0 normal, 1 italic) and the allowed synthesis. */
public final class FontRequest {
    public final FamilySpec family;
    public final Weight weight;
    public final int style;
    /** The synthesis flags: 1 lets a missing bold be faked, 2 a missing italic. */
    public final int synthesis;

    public FontRequest(FamilySpec family, Weight weight, int style, int synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest that = (FontRequest) other;
        // family may be null and still compare, but weight must not be null.
        return Objects.equals(family, that.family) && weight.equals(that.weight) && style == that.style
                && synthesis == that.synthesis;
    }

    @Override
    public int hashCode() {
        // Objects.hash mixes the same four fields that equals compares, so equal requests hash
        // alike.
        return Objects.hash(family, weight, style, synthesis);
    }
}
