/*
 * Holds the single shared LocalKey named "LocalConfiguration".
 */
package platform;

import modifier.LocalKey;

/** The composition local keys of the platform. */
public final class LocalKeys {
    public static final LocalKey localKey = new LocalKey("LocalConfiguration");

    private LocalKeys() {
    }
}
