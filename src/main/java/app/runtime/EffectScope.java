package app.runtime;

/** The scope an effect runs in when it enters the composition. */
public final class EffectScope {
}
