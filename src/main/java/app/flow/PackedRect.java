/*
 * A value key of four long slots named left, top, right and bottom, compared pair by pair with
 * ColorValue.sameValue.
 */
package app.flow;

import app.graphics.ColorValue;
import app.util.HashHelper;

/**
 * Immutable holder of four packed long values.
 */
public final class PackedRect {
    public final long left, top, right, bottom;
    public PackedRect(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof PackedRect)) return false;
        PackedRect k = (PackedRect) other;
        // Slots are checked in field order, and the first mismatch returns false.
        if (!ColorValue.sameValue(this.left, k.left)) return false;
        if (!ColorValue.sameValue(this.top, k.top)) return false;
        if (!ColorValue.sameValue(this.right, k.right)) return false;
        if (!ColorValue.sameValue(this.bottom, k.bottom)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int stability = ColorValue.stability;
        // left seeds the hash times 31, so left = 2 gives 62. top and right are then merged by
        // HashHelper.combineLong, and bottom's hash is added last.
        int result = Long.hashCode(this.left) * 31;
        result = HashHelper.combineLong(this.top, result, 31);
        result = HashHelper.combineLong(this.right, result, 31);
        return Long.hashCode(this.bottom) + result;
    }
}
