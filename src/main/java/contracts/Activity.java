/*
 * Turns a permission-request result Intent into a map from each permission name to whether it was
 * granted.
 */
package contracts;

import tuple.ValuePair;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

import result.ResultContract;

import length.PairMaps;

import util.EmptyMaps;
import util.Iterables;

public final class Activity extends ResultContract {
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Any code but RESULT_OK, a missing intent or either array missing gives the empty map, never
        // null.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return EmptyMaps.EMPTY;
        }
        if (intent == null) {
            return EmptyMaps.EMPTY;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return EmptyMaps.EMPTY;
        }
        // PackageManager.PERMISSION_GRANTED is 0, so a result of 0 becomes true and a denied
        // result of -1 becomes false.
        ArrayList grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            grants.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        // Null names are dropped before pairing, so names and results pair by position after
        // removal. For example, names [A, null, B] with results [0, -1, 0] give A to true and B to
        // false.
        ArrayList permissions = new ArrayList();
        for (String permission : stringArrayExtra) {
            if (permission != null) {
                permissions.add(permission);
            }
        }
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grants.iterator();
        // The capacity is only a size hint; the loop decides how many pairs exist.
        ArrayList pairs = new ArrayList(Math.min(Iterables.sizeOrDefault(permissions, 10), Iterables.sizeOrDefault(grants, 10)));
        // Stops at the shorter list, so any extra names or results are ignored.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new ValuePair(permissionIterator.next(), grantIterator.next()));
        }
        return PairMaps.toMap(pairs);
    }
}
