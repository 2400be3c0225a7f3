/*
 * Reads the platform scroll friction once, when the class initializes.
 */
package fling;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
