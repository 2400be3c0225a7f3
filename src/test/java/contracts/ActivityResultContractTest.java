/*
 * Checks how two activity result contracts turn a returned Intent and result code into values. The
 * permission contract pairs permission names with grant codes in a map. The plain contract wraps
 * the Intent in an ActivityResult, whose toString form and Parcel round trip are also checked.
 */
package contracts;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;

import common.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultContractTest {

    private static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Test
    public void permissionResultsArePairedUpToTheShorterList() {
        Activity contract = new Activity();
        Intent intent = new Intent()
                .putExtra(NAMES, new String[]{"a", null, "b", "c"})
                .putExtra(RESULTS, new int[]{0, -1});
        // Trace: the null name is dropped, leaving a, b and c; these pair with the two codes, so a
        // gets 0 (granted, true), b gets -1 (false), and c has no code and is left out.
        Map map = (Map) contract.parseResult(intent, -1);
        assertEquals(2, map.size());
        assertEquals(Boolean.TRUE, map.get("a"));
        assertEquals(Boolean.FALSE, map.get("b"));

        // A result code other than -1, a null intent, or a missing grant array each produce an
        // empty map.
        assertTrue(((Map) contract.parseResult(intent, 0)).isEmpty());
        assertTrue(((Map) contract.parseResult(null, -1)).isEmpty());
        assertTrue(((Map) contract.parseResult(new Intent().putExtra(NAMES, new String[]{"a"}), -1)).isEmpty());
    }

    @Test
    public void activityResultWrapsPrintsAndParcels() {
        Intent intent = new Intent("done");
        ActivityResult result = (ActivityResult) new Application().parseResult(intent, -1);
        assertSame(intent, result.data);
        // Result code -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its
        // number.
        assertTrue(result.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(null, 0).toString());
        assertEquals("ActivityResult{resultCode=7, data=null}", new ActivityResult(null, 7).toString());

        Parcel parcel = Parcel.obtain();
        new ActivityResult(null, 3).writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed so that the read starts at the data just written.
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.resultCode);
        assertNull(read.data);
    }
}
