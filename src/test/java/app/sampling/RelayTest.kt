/*
 * Checks that a Relay with no next ValueProvider answers PackedValue.DEFAULT, and once next is set
 * passes range and index lookups to it, falling back to DEFAULT where the provider returns null.
 */
package app.sampling

import app.values.PackedValue
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class RelayTest {
    @Test
    fun relayAsksNextOrGivesTheDefault() = runBlocking {
        val relay = Relay()
        assertSame(PackedValue.DEFAULT, relay.mapRange(1, 2))
        relay.next = object : ValueProvider {
            override suspend fun resolveRange(startBin: Long, endBin: Long) = PackedValue(startBin * 10 + endBin)
            override suspend fun resolveValue(index: Long) = if (index > 0) PackedValue(index) else null
        }
        // The fake packs startBin * 10 + endBin, so the range 1..2 gives 1 * 10 + 2 = 12.
        assertEquals(12L, relay.mapRange(1, 2).packed)
        assertEquals(5L, relay.fetchValue(5).packed)
        assertSame(PackedValue.DEFAULT, relay.fetchValue(0))
    }
}
