package internal;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Kotlin collection checks and the view-tree lifecycle owner. */
public final class HelperUtils {
    private static final Map<View, Object> LIFECYCLE_OWNERS = new WeakHashMap<>();

    private HelperUtils() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The lifecycle owner set on view or on its nearest ancestor that has one, else null. */
    public static Object findViewTreeLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = LIFECYCLE_OWNERS.get(v);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void setViewTreeLifecycleOwner(View view, Object owner) {
        LIFECYCLE_OWNERS.put(view, owner);
    }
}
