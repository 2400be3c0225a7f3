package app.source;

/** Where a Relay's samples come from. */
public interface SampleSource {
}
