package app.layout;

/**
 * Empty interface; it declares nothing, only its type is used.
 */
public interface Marker {}
