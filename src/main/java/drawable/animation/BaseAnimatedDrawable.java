/*
 * Another empty abstract subclass of AnimatedStateDrawable, with no members.
 */
package drawable.animation;

public abstract class BaseAnimatedDrawable extends AnimatedStateDrawable
{
}
