/*
 * Collects a flow, awaiting dispatch of each value before the next.
 */
package flows

import kotlinx.coroutines.flow.Flow

object EventFlow {
    /** Hands each value of [flow] to [collector] until the flow ends. */
    suspend fun collect(flow: Flow<*>, collector: Collector) = flow.collect { collector.dispatch(it) }
}
