package base;

/** A slot for the waiter that a suspended call registered; null until it has one. */
public final class PendingWaiter {
    public Object waiter;
}
