// Stand-in for Material's SideSheetBehavior (a sheet at the right edge): state, sizes, references and settling.
package com.google.android.material.sidesheet;

import android.view.View;

import draghelper.DragHelper;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    /** Width of the parent. */
    public int parentWidth;
    /** The sheet view and the sibling beside it. */
    public Reference viewRef;
    public Reference coplanarSiblingViewRef;
    public final Set<Object> callbacks = new LinkedHashSet<>();
    /** Whether dragging is allowed. */
    public boolean draggable = true;
    /** State: 1 dragging, 2 settling, 3 expanded, 5 hidden. */
    public int state = 5;
    /** Hide friction: how far a fling's velocity carries the sheet. */
    public float hideFriction = 0.1f;

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Slides the sheet to the state's place, frame by frame, then takes the state. */
    public void startSettling(View child, int state, boolean isReleasing) {
        DragHelper helper = viewDragHelper;
        int left = state == 3 ? helper.getMinX() : helper.getMaxX();
        // isReleasing is ignored, while Material uses settleCapturedViewAt when releasing; a null
        // drag helper throws here, where Material sets the state at once.
        if (!helper.smoothSlideViewTo(child, left, child.getTop())) {
            setStateInternal(state);
            return;
        }
        setStateInternal(2);
        child.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (helper.continueSettling()) {
                    child.postOnAnimation(this);
                } else {
                    setStateInternal(state);
                }
            }
        });
    }
}
