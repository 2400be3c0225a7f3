/*
 * Extends ConfigHolder with one callback that receives the new Configuration on each change.
 */
package modifier;

import android.content.res.Configuration;

import events.ConfigHolder;

/** A configuration holder that is told when the configuration changes. */
public interface ConfigurationListener extends ConfigHolder {
    void onConfigurationChanged(Configuration configuration);
}
