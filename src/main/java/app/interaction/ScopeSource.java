package app.interaction;

/** A source of scope events. */
public interface ScopeSource {
}
