package app.convert;

/** The view that a target is shown in. */
public interface ViewHandle {
}
