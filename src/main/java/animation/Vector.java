package animation;

/** An animation vector. */
public abstract class Vector {
    /** A vector of the same kind with every component 0. */
    public abstract Vector newInstance();
}
