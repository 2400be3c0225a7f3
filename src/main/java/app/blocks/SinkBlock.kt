/*
 * Suspending producer contract that writes its values into a given sink.
 */
package app.blocks

import app.flow.ValueSink

/** A block that sends its values to a sink. */
interface SinkBlock {
    suspend fun run(sink: ValueSink)
}
