package app.layout;

/**
 * Empty marker interface, implemented by LayoutIdData.
 */
public interface IdMarker {
}
