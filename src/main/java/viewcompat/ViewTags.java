/*
 * Both fields refer to one map object, so an entry put through either name is seen through the
 * other.
 */
package viewcompat;

import java.util.WeakHashMap;

/** Tags kept per view while the views live: the same map as views.ViewRegistry's. */
public final class ViewTags {
    public static final WeakHashMap<Object, Object> tags = views.ViewRegistry.views;

    private ViewTags() {
    }
}
