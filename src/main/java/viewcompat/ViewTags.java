package viewcompat;

import java.util.WeakHashMap;

/** Tags kept per view while the views live. */
public final class ViewTags {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewTags() {
    }
}
