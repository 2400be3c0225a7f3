package app.savedstate;

/** An owner of saved state, as found on the view tree. */
public interface SavedStateOwner {
}
