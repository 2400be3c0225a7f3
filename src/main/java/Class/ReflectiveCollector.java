/*
 * Collector for runtimes with ClassValue, holding the dispatcher passed at construction.
 */
package Class;

import dispatch.Dispatcher;

/** The collector used where ClassValue is available, on its dispatcher. */
public final class ReflectiveCollector implements FlowCollector {
    public final Dispatcher dispatcher;

    public ReflectiveCollector(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
