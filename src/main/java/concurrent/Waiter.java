package concurrent;

/** A call waiting in a WaiterRegistry. */
public interface Waiter {
}
