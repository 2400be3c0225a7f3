/*
 * Value object pairing a flag for an already hooked member with the reflected member itself, with
 * equality, hashing and text all built from both fields.
 */
package hook.result;

import invoke.ReflectionHolder;

import internal.InternalUtils;

public final class HookResult {

    public HookResult(ReflectionHolder holder, int flags) {
        // The flags constructor always sets isAlreadyHooked to false and keeps the holder only
        // when bit 2 is clear; for example, flags 3 gives a null member and flags 1 keeps it.
        this(false, ((flags & 2) != 0 ? null : holder));
    }

    public final boolean isAlreadyHooked;
    public final ReflectionHolder hookedMember;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HookResult)) {
            return false;
        }
        HookResult otherResult = (HookResult) other;
        if (this.isAlreadyHooked != otherResult.isAlreadyHooked) {
            return false;
        }
        if (!InternalUtils.areEqual(this.hookedMember, otherResult.hookedMember)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 for true or 0 for false, plus the member's hash, or plus 0 when the
        // member is null.
        int hash = (this.isAlreadyHooked ? 1 : 0) * 31;
        ReflectionHolder value = this.hookedMember;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "YukiHookResult(isAlreadyHooked=" + this.isAlreadyHooked + ", hookedMember=" + this.hookedMember + ")";
    }

    public HookResult(boolean isAlreadyHooked, ReflectionHolder hookedMember) {
        this.isAlreadyHooked = isAlreadyHooked;
        this.hookedMember = hookedMember;
    }
}
