package location;

/** The location listeners registered through one holder. */
public final class LocationListeners {
}
