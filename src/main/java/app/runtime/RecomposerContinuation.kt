/*
 * Label 0 claims the job slot under the recomposer's lock, adds a ChangeObserver to StateRegistry,
 * appends info to RecomposerState.running and starts content through Scopes.enter; label 1 handles
 * a later resume. Both labels fall through to one shared teardown, and the fields result and
 * handle carry the job and the observer handle across the suspension.
 */
package app.runtime

import app.atomic.AtomicMarkers
import app.collection.LinkedSet
import app.collection.Links
import app.concurrent.Scope
import app.concurrent.Scopes
import app.concurrent.Task
import app.context.ContextTasks
import app.coroutine.ChainEnd
import app.observer.ObserverDefaults
import app.registry.RunnerRegistry
import app.state.ObserverHandle
import app.state.StateRegistry
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import internal.SuspendLambda

/**
 * Runs content as the recomposer's single running job. It registers a change observer and runner
 * info for that time and undoes the job slot, the observer handle and the runner info whether the
 * block completes or fails.
 */
class RecomposerContinuation(
  val recomposer: RecomposerState,
  val content: Function3<Scope, FrameClock, kotlin.coroutines.Continuation<Unit>, Any?>,
  val frameClock: FrameClock,
  completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, kotlin.coroutines.Continuation<*>, Any?> {
  var handle: ObserverHandle? = null
  var label: Int = 0
  /**
   * Holds the Scope passed to invoke until label 0 reads it, and then holds the job across the
   * suspension.
   */
  var result: Any? = null
  override fun create(result: Any?, completion: kotlin.coroutines.Continuation<*>):
      kotlin.coroutines.Continuation<Unit> = RecomposerContinuation(
      recomposer = recomposer,
      content = content,
      frameClock = frameClock,
      completion = completion as kotlin.coroutines.Continuation<Any?>
    ).also { it.result = result }
  override fun invoke(result: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
    (create(result, completion) as RecomposerContinuation).invokeSuspend(Unit)
  override fun invokeSuspend(result: Any?): Any? {
    val job: Task
    val handle: ObserverHandle
    var failure: Throwable? = null
    when (label) {
      0 -> {
        throwOnFailure(result)
        // The first argument of invoke must be a Scope, and the job is the Task found in its
        // context.
        job = ContextTasks.taskOf((this.result as Scope).context)
        val recomposer = this.recomposer
        // Registers this job as the only runner.
        synchronized(recomposer.lock) {
          // These checks throw before anything is registered, so their failures skip the teardown
          // and leave nothing to undo.
          val cause = recomposer.failure
          if (cause != null) {
            throw cause
          }
          if (recomposer.phase.value <= RunPhase.ShuttingDown) {
            throw IllegalStateException("Recomposer shut down")
          }
          if (recomposer.runningJob != null) {
            throw IllegalStateException("Recomposer already running")
          }
          recomposer.runningJob = job
          recomposer.updateState()
        }
        val observer = ChangeObserver(this.recomposer)
        StateRegistry.prepare(ObserverDefaults.none)
        synchronized(StateRegistry.lock) {
          StateRegistry.observers.add(observer)
        }
        handle = ObserverHandle(observer, 0)
        val info = this.recomposer.info
        // Appends the runner info to the shared ordered set, retrying until the swap succeeds.
        var value: Any?
        var set: LinkedSet
        // The set is rebuilt from the value read on each pass, so a concurrent change makes
        // compareAndSet fail and the loop retry with the new contents.
        do {
          val running = RecomposerState.running
          value = running.value
          set = value as LinkedSet
          val map = set.map
          // If info is already present, set stays the same object as value, and the loop exits at
          // the identity check without a swap.
          if (!map.containsKey(info)) {
            val end = ChainEnd.instance
            // An empty set gets one entry whose links both point to ChainEnd, with info as first
            // and last; otherwise the old last entry's next link becomes info, and info links back
            // to it.
            if (set.isEmpty()) {
              val updated = map.withEntry(info, Links(end, end))
              set = LinkedSet(info, info, updated)
            } else {
              val last = set.last
              val links = map[last] as Links
              val updated = map.withEntry(last, Links(links.previous, info))
                .withEntry(info, Links(last, end))
              set = LinkedSet(set.first, info, updated)
            }
          }
          if (value === set) {
            break
          }
          val nullValue = AtomicMarkers.nullValue
          if (value == null) {
            value = nullValue
          }
        } while (!running.compareAndSet(value, set))
        var outcome: Any? = null
        try {
          synchronized(this.recomposer.lock) {
            val items = this.recomposer.items
            val size = items.size
            for (i in 0 until size) {
              (items[i] as ComposedItem).invalidate()
            }
          }
          // Label is set to 1 before this object is passed to Scopes.enter as the continuation, so
          // a later resume lands in branch 1 with result and handle already saved.
          val block = ItemContinuation(content, frameClock, null)
          this.result = job
          this.handle = handle
          label = 1
          outcome = Scopes.enter(block, this)
        } catch (e: Throwable) {
          failure = e
        }
        // Only a clean suspension returns early; a failure or an immediate result falls through to
        // teardown.
        if (failure == null && outcome === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> {
        handle = this.handle!!
        job = this.result as Task
        try {
          throwOnFailure(result)
        } catch (e: Throwable) {
          failure = e
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    handle.dispose()
    val recomposer = this.recomposer
    synchronized(recomposer.lock) {
      // The slot is cleared only if it still holds this job, so a different job stored there is
      // left alone.
      if (recomposer.runningJob === job) {
        recomposer.runningJob = null
      }
      recomposer.updateState()
    }
    RunnerRegistry.remove(this.recomposer.info)
    if (failure != null) {
      throw failure
    }
    return Unit
  }
}
