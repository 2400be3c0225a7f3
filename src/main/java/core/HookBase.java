package core;

/** Base of the member lookups (the hook managers). */
public abstract class HookBase {
}
