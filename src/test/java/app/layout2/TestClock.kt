/*
 * Supplies frames to coroutine tests on a fixed 16 ms timeline and counts them.
 */
package app.layout2

import app.runtime.FrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*

/** A frame clock whose frames come 16 ms apart, each after a real suspension. */
class TestClock : FrameClock {
    var frames = 0

    override fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { yield(); onFrame(++frames * 16_000_000L) }.startCoroutineUninterceptedOrReturn(continuation)
}
