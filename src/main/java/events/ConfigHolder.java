package events;

/** Holds what depends on the device configuration. */
public interface ConfigHolder {
}
