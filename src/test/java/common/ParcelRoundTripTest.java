/*
 * Runs one case per index from 0 to 19. Each WRITERS entry writes the fields that
 * ParcelableCreator(index) reads, the result is written again, and the two byte arrays must match.
 * roundTrip, bundle and write are shared with SavedStateRoundTripTest. A new creator index needs a
 * writer at the same position in WRITERS.
 */
package common;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.AbsSavedState;

import app.view.state.FloatIntSavedState;
import app.view.state.FloatListSavedState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import ui.calendar.CalendarMonth;
import ui.calendar.DateLimit;

/** A parcel written in read order, read and written back, gives the same bytes. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ParcelRoundTripTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "index {0}")
    public static List<Object[]> indexes() {
        List<Object[]> all = new ArrayList<>();
        // Twenty cases, one per WRITERS entry; get(index) throws if the two counts drift apart.
        for (int i = 0; i <= 19; i++) {
            all.add(new Object[]{i});
        }
        return all;
    }

    private final int index;

    public ParcelRoundTripTest(int index) {
        this.index = index;
    }

    static Bundle bundle() {
        Bundle b = new Bundle();
        b.putString("k", "v");
        return b;
    }

    static void write(Parcel p) {
        // An empty superstate, written ahead of the subclass fields wherever a saved state is
        // rebuilt.
        p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
    }

    /**
     * Position i serves ParcelableCreator(i), and each entry writes in the exact order that
     * creator reads.
     */
    private static final List<Consumer<Parcel>> WRITERS = Arrays.asList(
            p -> { p.writeInt(-1); p.writeInt(1); new Intent("go").writeToParcel(p, 0); },
            p -> { p.writeString("key"); p.writeInt(1); },
            p -> { write(p); p.writeInt(3); },
            p -> { p.writeInt(1); p.writeInt(2); p.writeInt(3); p.writeInt(4); },
            p -> { p.writeInt(7); p.writeInt(1); },
            p -> { write(p); p.writeInt(1); },
            p -> p.writeIntArray(new int[]{1, 2, 3, 4}),
            p -> { p.writeString("top"); p.writeInt(24); },
            p -> { p.writeInt(5); p.writeLong(99L); },
            p -> { p.writeInt(3); p.writeInt(1); },
            p -> TextUtils.writeToParcel("Title", p, 0),
            p -> p.writeBundle(bundle()),
            p -> { p.writeLong(8L); p.writeString("record"); },
            p -> p.writeInt(6),
            p -> {
                // Three months, then a date limit, then an int, all read back in this order.
                p.writeParcelable(CalendarMonth.create(2024, 0), 0);
                p.writeParcelable(CalendarMonth.create(2024, 11), 0);
                p.writeParcelable(CalendarMonth.create(2024, 5), 0);
                p.writeParcelable(new DateLimit(123L), 0);
                p.writeInt(2);
            },
            p -> p.writeLong(123L),
            p -> { p.writeInt(2024); p.writeInt(3); },
            p -> list().writeToParcel(p, 0),
            p -> {
                FloatIntSavedState s = new FloatIntSavedState(list());
                s.mode = 1;
                s.writeToParcel(p, 0);
            },
            p -> { p.writeInt(13); p.writeInt(45); p.writeInt(1); });

    /**
     * Fixed values, so the two cases built on this state write the same bytes every time.
     */
    private static FloatListSavedState list() {
        FloatListSavedState s = new FloatListSavedState(bundle());
        s.zoomLevel = 1.5f;
        s.entries = new ArrayList(Arrays.asList(1f, 2f));
        s.visible = true;
        return s;
    }

    static void roundTrip(Consumer<Parcel> writer, Parcelable.Creator creator) {
        Parcel in = Parcel.obtain();
        writer.accept(in);
        byte[] written = in.marshall();
        in.setDataPosition(0);
        // A ClassLoaderCreator is called with a null loader; other creators use the one-argument
        // form.
        Parcelable read = (Parcelable) (creator instanceof Parcelable.ClassLoaderCreator
                ? ((Parcelable.ClassLoaderCreator) creator).createFromParcel(in, null) : creator.createFromParcel(in));
        // The read must stop exactly at the end: leftover or missing bytes fail here.
        assertEquals("all read", in.dataSize(), in.dataPosition());
        // newArray must create arrays of the very class that createFromParcel returned.
        assertEquals(read.getClass(), creator.newArray(1).getClass().getComponentType());
        Parcel out = Parcel.obtain();
        read.writeToParcel(out, 0);
        // Equal bytes show writeToParcel writes the same fields in the same order the creator
        // reads.
        assertArrayEquals(written, out.marshall());
    }

    @Test
    public void roundTrip() {
        roundTrip(WRITERS.get(index), new ParcelableCreator(index));
    }
}
