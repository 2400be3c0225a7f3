// Stand-in for Material's TextInputLayout: the field state its accessibility delegate reads.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import nodecompat.AccessibilityNodeInfoCompat;

import textinput.IndicatorArea;

public class TextInputLayout extends LinearLayout {
    public EditText editText;
    public CharSequence hint;
    public CharSequence error;
    public CharSequence placeholderText;
    public CharSequence counterOverflowDescription;
    public int counterMaxLength = -1;
    public boolean hintExpanded = true;
    public final IndicatorArea indicatorArea;
    public final PlaceholderHolder placeholderHolder = new PlaceholderHolder();
    public final AccessibilityHelper accessibilityHelper = new AccessibilityHelper();

    public TextInputLayout(Context context) {
        super(context);
        indicatorArea = new IndicatorArea(new TextView(context), new View(context));
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        // Returned even with hints off; TextInputLayout gives null then.
        return hint;
    }

    public CharSequence getError() {
        // TextInputLayout gives null while errors are disabled; this returns the field regardless.
        return error;
    }

    public CharSequence getPlaceholderText() {
        // TextInputLayout gives null when the placeholder is disabled.
        return placeholderText;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    public CharSequence getCounterOverflowDescription() {
        return counterOverflowDescription;
    }

    /** Holds the placeholder text view while one is shown. */
    public static final class PlaceholderHolder {
        public AppCompatTextView placeholderView;
    }

    /** The end icon's part in accessibility. */
    public interface IconDelegate {
        void populateNodeInfo(AccessibilityNodeInfoCompat info);

        void populateAccessibilityEvent(AccessibilityEvent event);
    }

    public static final class AccessibilityHelper {
        public IconDelegate delegate;

        public IconDelegate getDelegate() {
            return delegate;
        }
    }
}
