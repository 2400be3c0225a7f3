package app.blocks;

/** An action kept by a Relay. */
public interface Action {
}
