/*
 * Holds a name and three raw lists as given; nothing is copied or checked.
 */
package app.hook;

import java.util.List;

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
}
