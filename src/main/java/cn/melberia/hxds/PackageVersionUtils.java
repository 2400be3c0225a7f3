package cn.melberia.hxds;

import app.runtime.ComposerImpl;
import app.state.BooleanState;
import app.state.Sentinels;

/** Composition helpers of the settings screen. */
public final class PackageVersionUtils {
    private PackageVersionUtils() {
    }

    /** The state remembered in the next slot, set to value on every composition. */
    public static BooleanState convertBoolean(boolean value, ComposerImpl composer) {
        Object state = composer.rememberedValue();
        if (state == Sentinels.EMPTY) {
            state = new BooleanState(value);
            composer.updateRememberedValue(state);
        }
        ((BooleanState) state).setValue(value);
        return (BooleanState) state;
    }
}
