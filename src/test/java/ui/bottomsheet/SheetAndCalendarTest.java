/*
 * Robolectric tests for three pieces of UI code: MarginPaddingApplier spreading system-bar insets
 * over a bottom sheet's padding, margins and BottomSheetBehavior fields; AttachCleanupListener
 * asking for insets once across reattaches; and CalendarScrollListener picking and announcing the
 * visible month. Each test overrides one View method so that it bumps a slot of the shared calls
 * array, then asserts on those counts.
 */
package ui.bottomsheet;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Insets;
import android.view.*;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.*;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MonthsPagerAdapter;
import java.util.Calendar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import padding.Offsets;
import runtime.BottomSheetHolder;
import ui.calendar.*;
import viewcompat.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
public class SheetAndCalendarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance per test, so both counters start at zero; slot 1 counts inset
     * requests in one test and announced characters in another.
     */
    private final int[] calls = new int[2];

    @Test
    public void insetsGoToPaddingAndMarginsByFlag() {
        View sheet = new View(activity) {
            @Override
            public void setLayoutParams(ViewGroup.LayoutParams params) {
                calls[0]++;
                super.setLayoutParams(params);
            }
        };
        // This call already makes calls[0] 1, so the later 2 means the applier set the params
        // once.
        sheet.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        BottomSheetBehavior b = new BottomSheetBehavior();
        b.paddingBottomSystemWindowInsets = b.paddingLeftSystemWindowInsets = b.paddingRightSystemWindowInsets = true;
        b.marginLeftSystemWindowInsets = b.marginTopSystemWindowInsets = true;
        b.parentHeight = 1000;
        b.peekHeight = 100;
        WindowInsetsWrapper insets = new WindowInsetsWrapper(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(10, 20, 30, 48))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 60)).build());
        // The first offset (8) goes to the left, the third (24) to the right and the fourth (16)
        // to the bottom, so the padding is 10+8, 30+24 and 48+16.
        MarginPaddingApplier a = new MarginPaddingApplier(new BottomSheetHolder(b, false), new Offsets(8, 0, 24, 16));
        assertSame(insets, a.applyInsets(sheet, insets));
        // bottom 48 + 16, the raw 48 kept
        assertArrayEquals(new int[]{18, 54, 64, 48, 20, 2}, new int[]{sheet.getPaddingLeft(), sheet.getPaddingRight(),
                sheet.getPaddingBottom(), b.insetBottom, b.insetTop, calls[0]});
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
        assertArrayEquals(new int[]{10, 20, 0}, new int[]{params.leftMargin, params.topMargin, params.rightMargin});
        // 1000 - 100 - 48: bottom padding is on, so the bar inset counts, not the 60 gesture
        // inset.
        assertEquals(1000 - 100 - 48, b.collapsedOffset);
        a.applyInsets(sheet, insets);
        // Still 2: a second pass with the same insets sets no params.
        assertEquals(2, calls[0]);
        // in RTL the left side takes the end offset
        activity.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        sheet.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        sheet.measure(0, 0);
        a.applyInsets(sheet, insets);
        // 34 = 10 + 24 and 38 = 30 + 8.
        assertEquals(34, sheet.getPaddingLeft());
        assertEquals(38, sheet.getPaddingRight());
        // a pending holder stores the gesture inset and updates the sheet
        b.paddingBottomSystemWindowInsets = false;
        new MarginPaddingApplier(new BottomSheetHolder(b, true), new Offsets(0, 0, 0, 0)).applyInsets(sheet, insets);
        // Bottom padding is off, so 1000 - 100 - 60 = 840, and the padding keeps its earlier 64.
        assertArrayEquals(new int[]{60, 1000 - 100 - 60, 64}, new int[]{b.gestureInsetBottom, b.collapsedOffset, sheet.getPaddingBottom()});
    }

    @Test
    public void attachListenerRefreshesInsetsOnce() {
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                calls[1]++;
                super.requestApplyInsets();
            }
        };
        view.addOnAttachStateChangeListener(new AttachCleanupListener());
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        parent.addView(view);
        parent.removeView(view);
        parent.addView(view);
        // Two attaches but a single request in all.
        assertEquals(1, calls[1]);
    }

    @Test
    public void scrollingSetsAndAnnouncesTheMonth() {
        RecyclerView list = new RecyclerView(activity) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                calls[1] += text.length();
            }
        };
        list.setLayoutManager(new LinearLayoutManager());
        list.layout(0, 0, 100, 100);
        // month rows 50 px high scrolled by 150 px: rows 3 and 4 show
        for (int i = 0; i < 6; i++) {
            list.addView(new View(activity));
            // Bounds are strict, so row 2 (ending at 0) and row 5 (starting at 100) are out.
            list.getChildAt(i).layout(0, i * 50 - 150, 100, i * 50 - 100);
        }
        Calendar january = CalendarUtils.newCalendar(null);
        january.set(2024, Calendar.JANUARY, 1);
        CalendarHost host = new CalendarHost(list);
        MaterialButton toggle = new MaterialButton(activity);
        CalendarScrollListener listener = new CalendarScrollListener(host, new MonthsPagerAdapter(january), toggle);
        // A negative value reads the first visible row, 3, so January + 3 = April.
        listener.onScrolled(list, -4, 0);
        assertEquals(Calendar.APRIL, host.currentMonth.firstDay.get(Calendar.MONTH));
        assertEquals("April 2024", toggle.getText().toString());
        // A positive value reads the last visible row, 4, giving May.
        listener.onScrolled(list, 4, 0);
        // Only state 0 announces, so the count is the 8 characters of the toggle's May 2024.
        listener.onScrollStateChanged(1, list);
        listener.onScrollStateChanged(0, list);
        assertEquals("May 2024".length(), calls[1]);

        GridScrollListener grid = new GridScrollListener(host);
        list.setAdapter(new CalendarGridAdapter());
        grid.onAttached(list);
        list.setLayoutManager(new GridLayoutManager());
        // With the linear manager onAttached returns; with a GridLayoutManager it must throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> grid.onAttached(list));
    }
}
