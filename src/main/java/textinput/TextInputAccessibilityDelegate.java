/*
 * Fills the accessibility node and events for a TextInputLayout's field: after the base delegate
 * runs, it folds the layout's text, hint, placeholder, error and counter state into the node, then
 * passes the node and events to the layout's accessibility helper delegate.
 */
package textinput;

import viewcompat.AccessibilityDelegateBase;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import nodecompat.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override // viewcompat.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.nodeInfo);
        TextInputLayout textInputLayout = this.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        // The hint counts as collapsed whenever hintExpanded is false; only then is the
        // placeholder appended to the hint.
        boolean hintCollapsed = !textInputLayout.hintExpanded;
        boolean hasError = !TextUtils.isEmpty(error);
        // Content is invalid when an error message or a counter overflow description is present;
        // the error text is reported when both exist.
        boolean contentInvalid = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hasHint ? hint.toString() : "";
        IndicatorArea indicatorArea = textInputLayout.indicatorArea;
        View hintView = indicatorArea.hintView;
        // While the hint view shows, this node is read after it; otherwise it is read after the
        // label view.
        if (hintView.getVisibility() == View.VISIBLE) {
            accessibilityNodeInfoCompat.nodeInfo.setLabelFor(hintView);
            accessibilityNodeInfoCompat.nodeInfo.setTraversalAfter(hintView);
        } else {
            accessibilityNodeInfoCompat.nodeInfo.setTraversalAfter(indicatorArea.labelView);
        }
        // Real text wins, then the hint, else the placeholder. With no text, hint "Name", hint
        // collapsed and placeholder "First Last", the node reads "Name, First Last".
        if (hasText) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfoCompat.setText(hintText);
            if (hintCollapsed && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Below Android O the node has no hint field, so the hint is folded into the text:
                // text "Bob" and hint "Name" give "Bob, Name"; with no text this replaces the
                // hint-and-placeholder string set above.
                accessibilityNodeInfoCompat.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = text + ", " + hintText;
                }
                accessibilityNodeInfoCompat.setText(hintText);
            }
            // The node is marked as showing hint text only when the field is empty.
            boolean showingHintText = !hasText;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                accessibilityNodeInfoCompat.nodeInfo.setShowingHintText(showingHintText);
            } else {
                accessibilityNodeInfoCompat.setBooleanProperty(4, showingHintText);
            }
        }
        // The max length is reported only when the text is exactly at the counter limit: a limit
        // of 10 with 10 characters gives 10, with 9 characters gives -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfoCompat.nodeInfo.setMaxTextLength(counterMaxLength);
        if (contentInvalid) {
            if (hasError) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfoCompat.nodeInfo.setError(counterOverflowDescription);
        }
        // When a placeholder view exists, this node is also set as its label, as was done for the
        // hint view above.
        AppCompatTextView appCompatTextView = textInputLayout.placeholderHolder.placeholderView;
        if (appCompatTextView != null) {
            accessibilityNodeInfoCompat.nodeInfo.setLabelFor(appCompatTextView);
        }
        textInputLayout.accessibilityHelper.getDelegate().populateNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override // viewcompat.AccessibilityDelegateBase
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.accessibilityHelper.getDelegate().populateAccessibilityEvent(accessibilityEvent);
    }
}
