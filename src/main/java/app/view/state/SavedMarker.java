package app.view.state;

/**
 * Carries no members; it only marks implementing types.
 */
public interface SavedMarker {

    
}
