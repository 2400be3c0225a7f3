package state;

/** A counter, made fresh for each payload. */
public final class Counter {
}
