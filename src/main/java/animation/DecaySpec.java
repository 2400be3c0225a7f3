package animation;

/** Marks a specification of a decaying (fling) animation. */
public interface DecaySpec {
}
