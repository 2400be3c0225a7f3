/*
 * Applies window insets to a bottom sheet view, following settings on its BottomSheetBehavior.
 * applyInsets records the top inset on the behavior, then recomputes left, right and bottom
 * padding from the insets plus fixed offsets for each side the behavior enables. It updates
 * margins the same way and may then refresh the peek height. The insets are returned unchanged.
 */
package ui.bottomsheet;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import android.view.View;
import android.view.ViewGroup;

import padding.Offsets;

import insets.InsetValues;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import internal.InternalUtils;

import runtime.BottomSheetHolder;

public final class MarginPaddingApplier implements InsetsListener {

    public final BottomSheetHolder holder;

    public final Offsets offsets;

    public MarginPaddingApplier(BottomSheetHolder holder, Offsets offsets) {
        this.holder = holder;
        this.offsets = offsets;
    }

    @Override
    public final WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        int start = this.offsets.start;
        int end = this.offsets.end;
        int bottom = this.offsets.bottom;
        BottomSheetHolder holder = this.holder;
        // Type 7 insets supply the top, left and right values used for the behavior, padding and
        // margins; type 32 insets supply only the gesture bottom inset.
        InsetValues barInsets = insets.getInsets(7);
        InsetValues gestureInsets = insets.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) holder.behavior;

        behavior.insetTop = barInsets.top;

        boolean isRtl = InternalUtils.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = behavior.paddingBottomSystemWindowInsets;
        if (padBottom) {
            // Also stores the bottom inset on the behavior; the offsets' bottom is added on top,
            // so an inset of 48 and a bottom of 16 give padding 64.
            paddingBottom = (behavior.insetBottom = insets.getBottomInset()) + bottom;
        }

        if (behavior.paddingLeftSystemWindowInsets) {
            // Start and end swap under right-to-left layout: with start 16, end 8 and left inset
            // 24, left padding is 40 normally and 32 when right-to-left.
            paddingLeft = (isRtl ? end : start) + barInsets.left;
        }

        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (!isRtl ? end : start) + barInsets.right;
        }

        // The cast requires the view's layout params to be margin params.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // changed starts as marginLeftSystemWindowInsets but is cleared unless the left margin
        // really differs, so layout params are only re-set on a real change.
        boolean changed = behavior.marginLeftSystemWindowInsets;

        if (changed && params.leftMargin != barInsets.left) {
            params.leftMargin = barInsets.left;
        } else {
            changed = false;
        }

        if (behavior.marginRightSystemWindowInsets && params.rightMargin != barInsets.right) {
            params.rightMargin = barInsets.right;
            changed = true;
        }

        if (behavior.marginTopSystemWindowInsets && params.topMargin != barInsets.top) {
            params.topMargin = barInsets.top;
            changed = true;
        }

        if (changed) {
            view.setLayoutParams(params);
        }

        // Top padding is kept as is, and sides that are not enabled keep their current padding.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        // updatePeekHeight runs only if bottom padding was recomputed or the holder is pending.
        // Only the pending case stores the gesture bottom inset.
        if (padBottom || holder.pending) {
            if (holder.pending) {
                behavior.gestureInsetBottom = gestureInsets.bottom;
            }

            behavior.updatePeekHeight();
        }

        return insets;
    }
}
