package Class;

/** Collects encoded values. */
public interface FlowCollector {
}
