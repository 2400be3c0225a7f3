// Stand-in for Material's SideSheetBehavior (a sheet at the right edge): state, sizes, references and settling.
package com.google.android.material.sidesheet;

import android.view.View;

import draghelper.DragHelper;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    public DragHelper assert__3;
    /** Width of the parent. */
    public int false__3;
    /** The sheet view and the sibling beside it. */
    public Reference final__2;
    public Reference finally__3;
    public final Set<Object> implements__3 = new LinkedHashSet<>();
    /** Whether dragging is allowed. */
    public boolean continue__3 = true;
    /** State: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int default__3 = 5;
    /** Hide friction: how far a fling's velocity carries the sheet. */
    public float enum__3 = 0.1f;

    public void implements__3(int state) {
        default__3 = state;
    }

    /** Slides the sheet to the state's place, frame by frame, then takes the state. */
    public void import__3(View child, int state, boolean releasing) {
        DragHelper helper = assert__3;
        int left = state == 3 ? helper.getMinX() : helper.getMaxX();
        if (!helper.smoothSlideViewTo(child, left, child.getTop())) {
            implements__3(state);
            return;
        }
        implements__3(2);
        child.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (helper.continueSettling()) {
                    child.postOnAnimation(this);
                } else {
                    implements__3(state);
                }
            }
        });
    }
}
