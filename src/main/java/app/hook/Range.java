package app.hook;

import java.util.List;
import java.util.Objects;

/** A named range with its segments, pads and paddings; absent lists are null. */
public final class Range {
    public final String name;
    public final List segs;
    public final List pads;
    public final List paddings;

    public Range(String name, List segs, List pads, List paddings) {
        this.name = name;
        this.segs = segs;
        this.pads = pads;
        this.paddings = paddings;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Range)) return false;
        Range range = (Range) other;
        return Objects.equals(name, range.name) && Objects.equals(segs, range.segs)
                && Objects.equals(pads, range.pads) && Objects.equals(paddings, range.paddings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, segs, pads, paddings);
    }
}
