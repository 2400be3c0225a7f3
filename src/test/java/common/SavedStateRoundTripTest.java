/*
 * Applies ParcelRoundTripTest.roundTrip to the CREATOR fields of three saved-state classes; each
 * parcel is an empty superstate followed by an int or a bundle, and everything written must be
 * read back and rewritten byte for byte.
 */
package common;

import static common.ParcelRoundTripTest.bundle;
import static common.ParcelRoundTripTest.roundTrip;
import static common.ParcelRoundTripTest.write;

import app.parcel.BundleState;
import app.parcel.BundleStateLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.sidesheet.SideSheetSavedState;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRoundTripTest {

    @Test
    public void savedStatesRoundTripThroughTheirCreators() {
        roundTrip(p -> { write(p); p.writeInt(3); }, SideSheetSavedState.CREATOR);
        // read with a null class loader
        roundTrip(p -> { write(p); p.writeBundle(bundle()); }, BundleState.CREATOR);
        roundTrip(p -> { write(p); p.writeBundle(bundle()); }, BundleStateLoader.CREATOR);
    }
}
