package textinput;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import nodecompat.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputAccessibilityDelegateTest {
    private final TextInputLayout layout = new TextInputLayout(RuntimeEnvironment.getApplication());
    private final List<Object> helperCalls = new ArrayList<>();

    private AccessibilityNodeInfo describe(String text) {
        layout.editText.setText(text);
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        new TextInputAccessibilityDelegate(layout).onInitializeAccessibilityNodeInfo(layout.editText, new AccessibilityNodeInfoCompat(node));
        return node;
    }

    @Test
    public void nodeDescribesTheField() {
        layout.editText = new EditText(layout.getContext());
        layout.accessibilityHelper.delegate = new TextInputLayout.IconDelegate() {
            @Override
            public void populateNodeInfo(AccessibilityNodeInfoCompat info) {
                helperCalls.add(info.nodeInfo.getText());
            }

            @Override
            public void populateAccessibilityEvent(AccessibilityEvent event) {
                helperCalls.add(event);
            }
        };
        layout.hint = "Name";
        layout.placeholderText = "Ann";
        assertEquals("Name", describe("").getText().toString());
        layout.hintExpanded = false;
        AccessibilityNodeInfo node = describe("");
        assertEquals("Name, Ann", node.getText().toString());
        assertEquals("Name", node.getHintText().toString());
        assertTrue(node.isShowingHintText());
        // the helper's delegate runs last, on the finished node
        assertEquals("Name, Ann", helperCalls.get(1).toString());
        node = describe("Bob");
        assertEquals("Bob", node.getText().toString());
        assertFalse(node.isShowingHintText());
        layout.hint = null;
        assertEquals("Ann", describe("").getText().toString());

        layout.counterMaxLength = 10;
        assertEquals(10, describe("0123456789").getMaxTextLength());
        assertEquals(-1, describe("012345678").getMaxTextLength());
        layout.counterOverflowDescription = "Too long";
        assertEquals("Too long", describe("").getError().toString());
        layout.error = "Bad";
        assertEquals("Bad", describe("").getError().toString());

        AccessibilityEvent event = new AccessibilityEvent();
        new TextInputAccessibilityDelegate(layout).onPopulateAccessibilityEvent(layout.editText, event);
        assertSame(event, helperCalls.get(helperCalls.size() - 1));
    }

    @Test
    public void savedStateRoundTripsThroughAParcel() {
        TextInputSavedState state = new TextInputSavedState(AbsSavedState.EMPTY_STATE);
        state.error = "Bad";
        state.endIconChecked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TextInputSavedState copy = TextInputSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("Bad", copy.error.toString());
        assertTrue(copy.endIconChecked);
        assertSame(AbsSavedState.EMPTY_STATE, copy.superState);
    }
}
