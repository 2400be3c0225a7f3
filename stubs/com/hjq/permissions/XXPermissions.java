// Stand-in for XXPermissions: checks the context's grants, with the special permissions asked
// from Environment and PackageManager.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

public final class XXPermissions {
    private XXPermissions() {
    }

    /** True when every permission of every group is granted. */
    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (!isGranted(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            // No version check: XXPermissions treats this as granted below Android 8.0, where
            // canRequestPackageInstalls does not exist.
            return context.getPackageManager().canRequestPackageInstalls();
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return isGranted(context, Permission.Group.STORAGE);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
