/*
 * awaitFrame works as a state machine over an AwaitFrameContinuation. Label 0 checks the gate and,
 * if it is closed, parks a PendingResume in the gate's waiters; label 1 continues after that wait,
 * and label 2 returns the upstream result. The state object keeps owner and onFrame across the
 * gate wait and clears them before the upstream call.
 */
package app.runtime

import app.callback.GateAction
import app.concurrent.PendingResume
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/**
 * Frame clock that holds frame requests until [gate] is open
 * and then passes them on to [upstream].
 */
class SharedFlowWrapper constructor(
  val upstream: FrameClock
) : FrameClock {
  val gate: Gate = Gate()

  override fun awaitFrame(
    onFrame: (Long) -> Any?,
    continuation: kotlin.coroutines.Continuation<Any?>
  ): Any? {
    var frameAction = onFrame
    val state: AwaitFrameContinuation
    // A state object with the high bit set in its label is being resumed and is reused.
    if (continuation is AwaitFrameContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      continuation.label -= Int.MIN_VALUE
      state = continuation
    } else {
      state = AwaitFrameContinuation(this, continuation)
    }
    var outcome = state.result
    val owner: SharedFlowWrapper
    when (state.label) {
      0 -> {
        throwOnFailure(outcome)
        val gate = this.gate
        state.owner = this
        state.onFrame = frameAction
        state.label = 1
        val isOpen = synchronized(gate.lock) { gate.isOpen }
        var waited: Any?
        if (isOpen) {
          waited = Unit
        } else {
          val pending = PendingResume(1, state.intercepted())
          pending.prepare()
          synchronized(gate.lock) {
            gate.waiters.add(pending)
          }
          pending.onCancel(GateAction(gate, 12, pending))
          waited = pending.awaitResult()
          if (waited !== COROUTINE_SUSPENDED) {
            waited = Unit
          }
        }
        if (waited === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
        owner = this
      }
      1 -> {
        frameAction = state.onFrame!!
        owner = state.owner!!
        throwOnFailure(outcome)
      }
      2 -> {
        throwOnFailure(outcome)
        return outcome
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val upstream = owner.upstream
    // These are cleared before the upstream call, so the state no longer holds onFrame or the
    // owner while the frame is awaited.
    state.owner = null
    state.onFrame = null
    state.label = 2
    outcome = upstream.awaitFrame(frameAction, state)
    if (outcome === COROUTINE_SUSPENDED) {
      return COROUTINE_SUSPENDED
    }
    return outcome
  }
}
