/*
 * Checks how TextInputAccessibilityDelegate fills accessibility node info from the state of a
 * TextInputLayout: text built from hint and placeholder, the hint flag, traversal order, maximum
 * length and error. It also checks that the layout's icon delegate gets the node and the events,
 * and that TextInputSavedState survives a Parcel round trip.
 */
package textinput;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.accessibility.*;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import nodecompat.AccessibilityNodeInfoCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TextInputAccessibilityDelegateTest {
    /**
     * One layout is shared across the steps, and each step changes fields on it, so the order of
     * the assertions matters.
     */
    private final TextInputLayout l = new TextInputLayout(RuntimeEnvironment.getApplication());
    private Object seen;

    /**
     * Sets the text first, then fills a fresh node.
     */
    private AccessibilityNodeInfo describe(String text) {
        l.editText.setText(text);
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        new TextInputAccessibilityDelegate(l).onInitializeAccessibilityNodeInfo(l.editText, new AccessibilityNodeInfoCompat(node));
        return node;
    }

    @Test
    public void nodeDescribesTheFieldAndStateRoundTrips() {
        l.editText = new EditText(l.getContext());
        l.accessibilityHelper.delegate = new TextInputLayout.IconDelegate() {
            public void populateNodeInfo(AccessibilityNodeInfoCompat info) {
                seen = info.nodeInfo.getText();
            }

            public void populateAccessibilityEvent(AccessibilityEvent event) {
                seen = event;
            }
        };
        l.hint = "Name";
        l.placeholderText = "Ann";
        // With the hint expanded only the hint is shown; when it is collapsed the text is the hint
        // and placeholder joined by ", ".
        assertEquals("Name", describe("").getText().toString());
        l.hintExpanded = false;
        AccessibilityNodeInfo node = describe("");
        assertEquals("Name, Ann", node.getText().toString());
        assertEquals("Name", node.getHintText().toString());
        // The node is read after the hint view in traversal order.
        assertEquals(AccessibilityNodeInfo.obtain(l.indicatorArea.hintView), node.getTraversalAfter());
        assertTrue(node.isShowingHintText());
        // The icon delegate sees the node with its final text.
        assertEquals(node.getText(), seen);
        // Once the field has text, the node is no longer marked as showing hint text.
        assertFalse(describe("Bob").isShowingHintText());
        l.hint = null;
        assertEquals("Ann", describe("").getText().toString());
        // max length only at exactly the counter limit; the error before the overflow text
        l.counterMaxLength = 10;
        // Ten characters reach the limit of 10, so the maximum is set; nine characters leave it at
        // -1.
        assertEquals(10, describe("0123456789").getMaxTextLength());
        assertEquals(-1, describe("012345678").getMaxTextLength());
        l.counterOverflowDescription = "Too long";
        assertEquals("Too long", describe("").getError().toString());
        l.error = "Bad";
        // An explicit error takes precedence over the overflow description.
        assertEquals("Bad", describe("").getError().toString());
        AccessibilityEvent event = new AccessibilityEvent();
        new TextInputAccessibilityDelegate(l).onPopulateAccessibilityEvent(l.editText, event);
        assertSame(event, seen);

        TextInputSavedState state = new TextInputSavedState(AbsSavedState.EMPTY_STATE);
        state.error = "Bad";
        state.endIconChecked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy is read back from position 0 and keeps the error, the end icon flag and the
        // empty super state.
        TextInputSavedState copy = TextInputSavedState.CREATOR.createFromParcel(parcel);
        assertTrue("Bad".contentEquals(copy.error) && copy.endIconChecked && copy.superState == AbsSavedState.EMPTY_STATE);
    }
}
