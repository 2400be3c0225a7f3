package storage;

/** Something kept in a bundle. */
public interface Storable {
}
