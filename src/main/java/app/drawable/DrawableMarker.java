/*
 * Empty interface; DelegatingDrawable implements it to tag delegating drawables.
 */
package app.drawable;

public interface DrawableMarker {}
