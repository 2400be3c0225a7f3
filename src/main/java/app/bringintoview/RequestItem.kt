/*
 * Node base holding a parent handler and its layout coordinates, reporting them only while
 * attached.
 */
package app.bringintoview

import geometry.Bounds
import layout.Coordinates

/** A node that asks its parent ([request], else [fallback]) to bring it into view. */
open class RequestItem(@JvmField val fallback: Handler) {
    @JvmField
    var request: Handler? = null

    @JvmField
    var coordinates: Coordinates? = null

    /**
     * Null while detached or before coordinates are set, which makes defaultBounds null too.
     */
    fun target(): Coordinates? = coordinates?.takeIf { it.attached }

    /** The node's whole area in its own space. */
    fun defaultBounds(): Bounds? = target()?.bounds?.let { Bounds(0f, 0f, it.width(), it.height()) }
}
