/*
 * Lets coroutines wait for a press to end. awaitReset locks mutex and clears both flags. release
 * or cancel sets its flag and unlocks. awaitOutcome waits by locking and then at once unlocking
 * mutex, then reports released. Both suspend bodies start on the given continuation and return
 * their value or suspend.
 */
package app.layout2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * The scope of one press: the detector calls [release] or [cancel] when the gesture ends; waiters
 * learn the outcome through [awaitOutcome], and [awaitReset] readies the scope for the next press.
 */
class GestureScope {
    private val mutex = Mutex(false)

    @Volatile
    private var released = false

    @Volatile
    private var cancelled = false

    fun release() {
        released = true
        // Unlocking only a locked mutex stops a second end call, or one made without a reset, from
        // making kotlinx's unlock throw.
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Suspends until the press ends; gives true when it was released, false when cancelled. */
    fun awaitOutcome(continuation: Continuation<Any?>): Any? = suspend {
        // With neither flag set, lock suspends until release or cancel unlocks. If no reset has
        // locked the mutex, it returns false at once.
        if (!released && !cancelled) {
            mutex.lock()
            mutex.unlock()
        }
        released
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Locks the scope for a new press and clears the last outcome. */
    fun awaitReset(continuation: Continuation<Any?>): Any? = suspend {
        // Suspends while the previous press, reset but not yet ended, still holds the lock.
        mutex.lock()
        released = false
        cancelled = false
    }.startCoroutineUninterceptedOrReturn(continuation)
}
