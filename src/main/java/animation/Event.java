package animation;

/** An animation event, handed to the listeners that only acknowledge it. */
public final class Event {
}
