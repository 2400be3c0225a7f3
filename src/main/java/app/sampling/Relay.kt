/*
 * Forwards range and single-index lookups to the next ValueProvider, and yields
 * PackedValue.DEFAULT when no provider is set or it returns null.
 */
package app.sampling

import app.blocks.Action

import app.source.SampleSource

import app.values.PackedValue

import app.coroutine.ValueHolder

class Relay {

    var source: SampleSource? = null
    var next: ValueProvider? = null

    var logger: Action = ValueHolder(9, this)

    suspend fun mapRange(startBin: Long, endBin: Long): PackedValue {
        return next?.resolveRange(startBin, endBin)
            ?: PackedValue.DEFAULT
    }

    suspend fun fetchValue(index: Long): PackedValue {
        return next?.resolveValue(index)
            ?: PackedValue.DEFAULT
    }
}
