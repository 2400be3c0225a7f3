/*
 * Keeps a weak map from views to saved-state owners, and writes log lines through
 * XposedBridge.log. Errors get an "[E] " prefix and, when given, their exception logged as a
 * separate entry. Info messages get "[I] ".
 */
package app.logging;

import android.view.View;

import app.savedstate.SavedStateOwner;

import de.robv.android.xposed.XposedBridge;

import java.util.Map;
import java.util.WeakHashMap;

public final class LoadRequest {
    /** The saved-state owner set on each view of a view tree (HookType.SAVED_STATE_OWNER_TAG reads it). */
    public static final Map<View, SavedStateOwner> savedStateOwners = new WeakHashMap<>();

    private LoadRequest() {
    }

    /** Sets owner as the saved-state owner of view and the views below it. */
    public static void attach(View view, SavedStateOwner owner) {
        // Stores one entry keyed by view itself; attaching the same view again replaces its owner.
        savedStateOwners.put(view, owner);
    }

    // The hook API's log, written to the Xposed host's log. defaults is the call's default-argument
    // mask: the callers leave isImplicit at its default, false.

    /** Logs an error message and its exception. */
    public static void log(String message, Throwable error, boolean isImplicit, int defaults) {
        // The same output as logError.
        logError(message, error, isImplicit, defaults);
    }

    public static void logError(String message, Throwable error, boolean isImplicit, int defaults) {
        XposedBridge.log("[E] " + message);
        if (error != null) {
            XposedBridge.log(error);
        }
    }

    public static void logMessage(String message, boolean isImplicit, int defaults) {
        XposedBridge.log("[I] " + message);
    }
}
