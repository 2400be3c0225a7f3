package app.runtime

import app.frames.SuspendFrame
import kotlin.coroutines.Continuation

/** Frame of SharedFlowWrapper.awaitFrame: keeps its locals across a wait and re-enters it when resumed. */
class AwaitFrameContinuation(private val wrapper: SharedFlowWrapper, completion: Continuation<Any?>) : SuspendFrame(completion) {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var owner: SharedFlowWrapper? = null

    /** The callback first given, which the re-entered call gets back. */
    private lateinit var first: (Long) -> Any?

    var onFrame: ((Long) -> Any?)? = null
        set(value) {
            field = value
            if (value != null && !::first.isInitialized) first = value
        }

    override fun resume(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return wrapper.awaitFrame(first, this)
    }
}
