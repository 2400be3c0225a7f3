package model;

import android.graphics.drawable.Drawable;

/** Base of the drawables that paint a shape. */
public abstract class ShapeDrawableBase extends Drawable {
}
