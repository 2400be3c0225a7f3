package events;

/** An interaction sent to an EventSink. */
public class Event {
}
