package runtime;

/** A change to a node that is not applied yet. */
public interface PendingChange {
}
