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
    public static Uri getUri2(Object icon) {
        Icon iconR = (Icon) icon;
        return iconR.getUri();
    }

    public static int getResId2(Object icon) {
        Icon iconR = (Icon) icon;
        return iconR.getResId();
    }

    public static int getType2(Object icon) {
        Icon iconR = (Icon) icon;
        return iconR.getType();
    }

    public static String getResPackage2(Object icon) {
        Icon iconR = (Icon) icon;
        return iconR.getResPackage();
    }
}
