/*
 * A value key of sixteen long slots, for places where objects are compared or hashed by content.
 * Equality walks the slots from slot0 to slot15 and compares each pair with ColorValue.sameValue.
 * The hash folds the slots in the same order through HashHelper.combineLong.
 */
package app.flow;

import app.graphics.ColorValue;
import app.util.HashHelper;

/**
 * Immutable holder of sixteen packed long values.
 */
public final class LongKey16 {
    /**
     * Every slot is final and set once in the constructor, so equals and hashCode give the same
     * answer for the life of the object.
     */
    public final long slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12, slot13, slot14, slot15;
    public LongKey16(long slot0, long slot1, long slot2, long slot3, long slot4, long slot5, long slot6, long slot7, long slot8, long slot9, long slot10, long slot11, long slot12, long slot13, long slot14, long slot15) {
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
        this.slot14 = slot14;
        this.slot15 = slot15;
    }
    @Override
    public boolean equals(Object other) {
        // A null argument, or one that is not a LongKey16, returns false before any slot is read.
        if (this == other) return true; if (other == null || !(other instanceof LongKey16)) return false; LongKey16 k = (LongKey16) other;
        // Equality returns false at the first slot pair that fails ColorValue.sameValue, so the
        // slots after it are not compared.
        if (!ColorValue.sameValue(this.slot0, k.slot0)) return false; if (!ColorValue.sameValue(this.slot1, k.slot1)) return false;
        if (!ColorValue.sameValue(this.slot2, k.slot2)) return false; if (!ColorValue.sameValue(this.slot3, k.slot3)) return false;
        if (!ColorValue.sameValue(this.slot4, k.slot4)) return false; if (!ColorValue.sameValue(this.slot5, k.slot5)) return false;
        if (!ColorValue.sameValue(this.slot6, k.slot6)) return false; if (!ColorValue.sameValue(this.slot7, k.slot7)) return false;
        if (!ColorValue.sameValue(this.slot8, k.slot8)) return false; if (!ColorValue.sameValue(this.slot9, k.slot9)) return false;
        if (!ColorValue.sameValue(this.slot10, k.slot10)) return false; if (!ColorValue.sameValue(this.slot11, k.slot11)) return false;
        if (!ColorValue.sameValue(this.slot12, k.slot12)) return false; if (!ColorValue.sameValue(this.slot13, k.slot13)) return false;
        if (!ColorValue.sameValue(this.slot14, k.slot14)) return false; if (!ColorValue.sameValue(this.slot15, k.slot15)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int stability = ColorValue.stability;
        // The hash is seeded with slot0's Long.hashCode times 31; for example, slot0 = 5 gives
        // 155.
        int result = Long.hashCode(this.slot0) * 31;
        // Slots 1 to 14 are each merged into the running value with HashHelper.combineLong and
        // multiplier 31. Reordering these lines changes every hash.
        result = HashHelper.combineLong(this.slot1, result, 31);
        result = HashHelper.combineLong(this.slot2, result, 31);
        result = HashHelper.combineLong(this.slot3, result, 31);
        result = HashHelper.combineLong(this.slot4, result, 31);
        result = HashHelper.combineLong(this.slot5, result, 31);
        result = HashHelper.combineLong(this.slot6, result, 31);
        result = HashHelper.combineLong(this.slot7, result, 31);
        result = HashHelper.combineLong(this.slot8, result, 31);
        result = HashHelper.combineLong(this.slot9, result, 31);
        result = HashHelper.combineLong(this.slot10, result, 31);
        result = HashHelper.combineLong(this.slot11, result, 31);
        result = HashHelper.combineLong(this.slot12, result, 31);
        result = HashHelper.combineLong(this.slot13, result, 31);
        result = HashHelper.combineLong(this.slot14, result, 31);
        // slot15's hash is added last without a multiplier, so it only offsets the result by its
        // own hash.
        return Long.hashCode(this.slot15) + result;
    }
}
