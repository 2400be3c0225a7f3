/*
 * Pushes its values into a given sink, suspending while it sends.
 */
package app.flow

/** Sends its values to the sink it is given. */
interface ValueSource {
    suspend fun invoke(sink: ValueSink)
}
