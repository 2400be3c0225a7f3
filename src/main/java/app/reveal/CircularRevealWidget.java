package app.reveal;

import android.graphics.drawable.Drawable;

/**
 * Views that build and drop a circular reveal cache and store reveal state.
 */
public interface CircularRevealWidget {
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setRevealInfo(RevealInfo revealInfo);
}
