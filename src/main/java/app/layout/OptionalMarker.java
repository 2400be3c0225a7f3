package app.layout;

/**
 * Empty marker interface; it declares nothing to implement.
 */
public interface OptionalMarker {
}
