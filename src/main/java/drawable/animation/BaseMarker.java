/*
 * Empty abstract class that extends only Object and declares no members.
 */
package drawable.animation;

public abstract class BaseMarker
{
}
