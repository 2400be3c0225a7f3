package app.runtime;

/** The composer as layout code receives it. */
public interface Recorder extends Composer {
}
