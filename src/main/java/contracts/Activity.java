package contracts;

import tuple.ValuePair;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

import result.ResultContract;

import length.PairMaps;

import util.EmptyMaps;
import util.Iterables;

/**
 * Turns a permission request result into a map from permission name to granted flag.
 */
public final class Activity extends ResultContract {
    @Override
    public final Object parseResult(Intent intent, int i) {
        // Any code but -1, a missing intent or either array missing gives the empty map, never
        // null.
        if (i != -1) {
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
        ArrayList grants = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // Grant result 0 counts as granted; every other value counts as denied.
            grants.add(Boolean.valueOf(grantResult == 0));
        }
        ArrayList permissions = new ArrayList();
        for (String permission : stringArrayExtra) {
            // Null names are dropped before pairing, so pairing is by position among the non-null
            // names.
            if (permission != null) {
                permissions.add(permission);
            }
        }
        Iterator permissionIterator = permissions.iterator();
        Iterator grantIterator = grants.iterator();
        ArrayList pairs = new ArrayList(Math.min(Iterables.sizeOrDefault(permissions, 10), Iterables.sizeOrDefault(grants, 10)));
        // Pairing stops at the shorter list. For example, three names with two results give two
        // entries.
        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
            pairs.add(new ValuePair(permissionIterator.next(), grantIterator.next()));
        }
        return PairMaps.toMap(pairs);
    }
}
