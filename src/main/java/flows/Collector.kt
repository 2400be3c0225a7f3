/*
 * Values reach a collector one at a time, and it may suspend while handling one.
 */
package flows

/** Receives the values of a flow one by one. */
interface Collector {
    suspend fun dispatch(event: Any?)
}
