package app.bringintoview

import geometry.Bounds
import layout.Coordinates

/** A parent that can bring a child's bounds into view. */
interface Handler {
    /** Brings bounds (in target's space; null: nothing to show) of the child at target into view. */
    suspend fun run(target: Coordinates, bounds: () -> Bounds?)
}
