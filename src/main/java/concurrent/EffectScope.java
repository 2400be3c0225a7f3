package concurrent;

/** The scope an effect runs in while it registers what its Handle later undoes. */
public interface EffectScope {
}
