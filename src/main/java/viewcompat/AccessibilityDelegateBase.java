/*
 * Forwards accessibility calls to a default platform delegate, so subclasses start from the
 * platform behaviour and can extend it by overriding these methods and calling super.
 */
package viewcompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import nodecompat.AccessibilityNodeInfoCompat;

/** An accessibility delegate that starts from the platform's default one. */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Unwraps the compat info to its nodeInfo because the platform delegate takes the platform
        // type.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        accessibilityDelegate.onPopulateAccessibilityEvent(host, event);
    }
}
