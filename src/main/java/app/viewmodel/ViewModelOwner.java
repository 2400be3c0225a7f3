package app.viewmodel;

/** An owner of view models, as found on the view tree. */
public interface ViewModelOwner {
}
