/*
 * Abstract base that joins Android Drawable with the Animatable start and stop contract and adds
 * nothing of its own.
 */
package drawable.animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedStateDrawable extends Drawable implements Animatable
{
}
