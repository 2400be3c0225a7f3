package args;

/** The values of a hooked call. */
public interface HookArgs {
    /** The instance the member was called on, null for a static member. */
    Object getInstance();
}
