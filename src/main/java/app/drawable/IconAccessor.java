package app.drawable;

import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Reads properties of an {@link Icon} passed as a plain object.
 */
public abstract class IconAccessor {

    /**
     * Each method casts its argument, so passing anything other than an Icon throws
     * ClassCastException.
     */
    public static Uri getUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int getType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }
}
