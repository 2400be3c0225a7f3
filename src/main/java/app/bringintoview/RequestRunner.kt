package app.bringintoview

import collection.ItemVector
import geometry.Bounds

class RequestRunner : Requester {
    @JvmField val requests = ItemVector(arrayOfNulls<RequestItem>(16))

    override suspend fun runRequests(value: Bounds?) {
        requests.forEach { item ->
            val handler = item.request ?: item.fallback
            // Items that are not attached to a target yet are skipped.
            val target = item.target() ?: return@forEach
            // The bounds lambda runs only when called; a non-null value replaces each item's
            // default bounds.
            handler.run(target) { value ?: item.defaultBounds() }
        }
    }
}
