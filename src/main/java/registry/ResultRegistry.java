package registry;

/** Where activity result callbacks are registered by key. */
public abstract class ResultRegistry {
}
