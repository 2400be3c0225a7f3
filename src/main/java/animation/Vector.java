/*
 * Base of animation vectors; subclasses supply newInstance for a fresh vector.
 */
package animation;

/** An animation vector. */
public abstract class Vector {
    public abstract Vector newInstance();
}
