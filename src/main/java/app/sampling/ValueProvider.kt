package app.sampling

import app.values.PackedValue

/** Next stage of a Relay: resolves a bin range or one index, or null when it has no value. */
interface ValueProvider {
    suspend fun resolveRange(startBin: Long, endBin: Long): PackedValue?

    suspend fun resolveValue(index: Long): PackedValue?
}
