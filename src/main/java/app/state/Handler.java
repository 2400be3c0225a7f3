package app.state;

/** Something that handles a scope's events; sent wrapped to the scope's shared target. */
public interface Handler {
}
