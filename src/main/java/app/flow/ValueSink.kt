/*
 * A suspending receiver of values, with one call per value sent.
 */
package app.flow

/** Takes the values a source sends. */
interface ValueSink {
    suspend fun send(value: Any?)
}
