/*
 * Collector for runtimes without ClassValue; it keeps the dispatcher it was given and does nothing
 * else.
 */
package Class;

import dispatch.Dispatcher;

/** The collector used without ClassValue, on its dispatcher. */
public final class PlainCollector implements FlowCollector {
    public final Dispatcher dispatcher;

    public PlainCollector(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
