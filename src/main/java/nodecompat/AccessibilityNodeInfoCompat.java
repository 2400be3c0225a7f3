/*
 * Forwards text and hint to the wrapped platform node. Extra boolean flags are packed into one int
 * stored in the node's extras bundle.
 */
package nodecompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform node; boolean properties without a platform setter are kept as bits in its extras. */
public final class AccessibilityNodeInfoCompat {
    static final String BOOLEANS = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setText(CharSequence text) {
        nodeInfo.setText(text);
    }

    public void setHintText(CharSequence hint) {
        nodeInfo.setHintText(hint);
    }

    public void setBooleanProperty(int property, boolean value) {
        Bundle extras = nodeInfo.getExtras();
        // Clears the property's bits first, so a stored 0b110 with property 0b010 becomes 0b100. A
        // missing key reads as 0.
        int bits = extras.getInt(BOOLEANS, 0) & ~property;
        // Sets the bits again only when value is true, so true turns 0b100 back into 0b110.
        extras.putInt(BOOLEANS, value ? bits | property : bits);
    }
}
