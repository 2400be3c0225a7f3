package state;

/** A payload that a counter is made for. */
public final class Payload {
}
