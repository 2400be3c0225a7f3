// Stand-in for Xposed's de.robv.android.xposed.XposedBridge: the host's log (written to the
// Android log under the tag "Xposed") and the framework version.
package de.robv.android.xposed;

import android.util.Log;

public final class XposedBridge {
    private static final String TAG = "Xposed";
    // The API version that this host implements (the module asks for at least 93).
    private static final int XPOSED_BRIDGE_VERSION = 93;

    private XposedBridge() {
    }

    public static int getXposedVersion() {
        // Fixed here; Xposed returns the running framework's version.
        return XPOSED_BRIDGE_VERSION;
    }

    public static void log(String text) {
        Log.i(TAG, text);
    }

    public static void log(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }
}
