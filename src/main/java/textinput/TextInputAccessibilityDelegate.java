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

/**
 * Describes the layout's edit text to accessibility services, combining the layout's hint, error,
 * placeholder and counter state into the node.
 */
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
        boolean z = !TextUtils.isEmpty(text);
        boolean z2 = !TextUtils.isEmpty(hint);
        boolean z3 = !textInputLayout.hintExpanded;
        boolean z4 = !TextUtils.isEmpty(error);
        boolean z5 = z4 || !TextUtils.isEmpty(counterOverflowDescription);
        String charSequence = z2 ? hint.toString() : "";
        IndicatorArea indicatorArea = textInputLayout.indicatorArea;
        View hintView = indicatorArea.hintView;
        // 0 is View.VISIBLE. While the hint view shows, this node is read after it; otherwise it
        // is read after the label view.
        if (hintView.getVisibility() == 0) {
            accessibilityNodeInfoCompat.nodeInfo.setLabelFor(hintView);
            accessibilityNodeInfoCompat.nodeInfo.setTraversalAfter(hintView);
        } else {
            accessibilityNodeInfoCompat.nodeInfo.setTraversalAfter(indicatorArea.labelView);
        }
        // Text priority: typed text, else the hint, else the placeholder. With a collapsed hint
        // both are joined, e.g. hint "Name" and placeholder "Ann" give "Name, Ann".
        if (z) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(charSequence)) {
            accessibilityNodeInfoCompat.setText(charSequence);
            if (z3 && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(charSequence + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            // Before API 26 the hint is folded into the text and overwrites the text set above,
            // e.g. text "Bob" and hint "Name" give "Bob, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.setHintText(charSequence);
            } else {
                if (z) {
                    charSequence = ((Object) text) + ", " + charSequence;
                }
                accessibilityNodeInfoCompat.setText(charSequence);
            }
            // The hint counts as showing only while no text is entered.
            boolean z6 = !z;
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.nodeInfo.setShowingHintText(z6);
            } else {
                accessibilityNodeInfoCompat.setBooleanProperty(4, z6);
            }
        }
        // Max length is reported only when the text has exactly reached the counter limit. With a
        // limit of 10, 10 chars report 10 and 9 chars report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfoCompat.nodeInfo.setMaxTextLength(counterMaxLength);
        // When both are present, the error text takes precedence over the counter overflow
        // description.
        if (z5) {
            if (z4) {
                counterOverflowDescription = error;
            }
            accessibilityNodeInfoCompat.nodeInfo.setError(counterOverflowDescription);
        }
        AppCompatTextView appCompatTextView = textInputLayout.placeholderHolder.placeholderView;
        if (appCompatTextView != null) {
            accessibilityNodeInfoCompat.nodeInfo.setLabelFor(appCompatTextView);
        }
        // Runs last, so the helper's delegate can add to or override everything set above.
        textInputLayout.accessibilityHelper.getDelegate().populateNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override // viewcompat.AccessibilityDelegateBase
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.textInputLayout.accessibilityHelper.getDelegate().populateAccessibilityEvent(accessibilityEvent);
    }
}
