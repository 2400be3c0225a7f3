package app.settings;

import cn.melberia.hxds.OptionEntity;
import cn.melberia.hxds.OptionFileUtils;

/**
 * Holds the module options, read from the option file when first used.
 */
public final class SettingsStore {
    public static OptionEntity options = OptionFileUtils.readOptionFile();

    private SettingsStore() {
    }
}
