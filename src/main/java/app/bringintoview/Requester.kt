/*
 * Contract for sending bring-into-view requests with optional bounds.
 */
package app.bringintoview

import geometry.Bounds

/** Asks its items' parents to bring them into view. */
interface Requester {
    suspend fun runRequests(value: Bounds?)
}
