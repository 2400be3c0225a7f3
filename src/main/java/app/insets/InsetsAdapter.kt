/*
 * Serves as a window-insets listener, a list edge callback, a value source and a reset callback in
 * one class; each entry point either branches on kind or, like onReset, always uses one path, and
 * casts data to the type that path needs. So data must match every method that is called for a
 * given kind, or the cast throws. The no-argument constructor yields kind 0 carrying
 * Command.START, and the SinkBlock constructor yields kind 1.
 */
package app.insets

import android.os.Build
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.bars.TopInsetProvider
import app.blocks.SinkBlock
import app.coordinator.ChildLayoutParams
import app.flow.Command
import app.flow.ValueSink
import app.flow.ValueSource
import app.flowcheck.CheckedSink
import app.graphics.InsetValues
import app.listlayout.EdgeCallback
import app.listlayout.ItemLayoutParams
import app.listlayout.ListLayoutManager
import app.reset.ResetCallback
import app.util.ObjectUtils
import app.viewsupport.Api29InsetsBuilder
import app.viewsupport.Api30InsetsBuilder
import app.viewsupport.CompatInsets
import app.viewsupport.InsetsBuilder
import app.viewsupport.InsetsDispatch
import app.viewsupport.InsetsListener
import app.viewsupport.LegacyInsetsBuilder
import app.viewsupport.ViewChecks

import kotlin.coroutines.coroutineContext

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour
 * and [data] holds the object it works on.
 */
class InsetsAdapter(
    val kind: Int,
    val data: Any,
) : ResetCallback,
    ValueSource,
    EdgeCallback,
    InsetsListener {

    /**
     * With kind 0, invoke sends Command.START to the sink.
     */
    constructor() : this(kind = 0, data = Command.START)
    /**
     * With kind 1, invoke runs the block on a checked sink instead of sending a value.
     */
    constructor(block: SinkBlock) : this(kind = 1, data = block)

    // kind 0 target when applying insets
    private val adapterDelegate get() = data as TopInsetProvider

    // == InsetsListener ==
    override fun onApplyWindowInsets(view: View, insets: CompatInsets): CompatInsets {
        // Kind 0 replaces the top inset using the provider; any other kind treats data as a
        // CoordinatorLayout and hands the insets to its children.
        return if (kind == 0) {
            insetsApplyInterceptor(insets, adapterDelegate, view)
        } else {
            val layout = data as CoordinatorLayout
            val adapter = layout
            var applied = insets
            // When the insets equal the last ones seen, the whole block is skipped, requestLayout
            // included, and the incoming insets come back unchanged.
            if (!ObjectUtils.equal(adapter.mLastInsets, insets)) {
                adapter.mLastInsets = insets
                val targetHeight = insets.systemTop()
                // A status bar background is drawn only for a positive top inset, and drawing is
                // turned off only when there is neither that nor a view background.
                adapter.mDrawStatusBarBackground = targetHeight > 0
                adapter.setWillNotDraw(!adapter.mDrawStatusBarBackground && adapter.background == null)
                if (!insets.impl.isConsumed()) {
                    for (i in 0 until adapter.childCount) {
                        val child = adapter.getChildAt(i)
                        // Only children that fit system windows are offered insets; a child
                        // without a behavior is passed over without ending the loop.
                        if (ViewChecks.fitsSystemWindows(child)) {
                            val params = child.layoutParams as ChildLayoutParams
                            // A behaviour takes the insets first; once they are consumed, later
                            // children get none.
                            if (params.behavior != null) {
                                applied = params.behavior.onApplyWindowInsets(adapter, child, applied)
                                if (applied.impl.isConsumed()) {
                                    break
                                }
                            }
                        }
                    }
                }
                adapter.requestLayout()
            }
            // This may be the consumed result from a child's behavior rather than the incoming
            // insets.
            applied
        }
    }

    // == EdgeCallback ==
    override fun getSpan(): Int {
        val adapter = data as ListLayoutManager
        // Kind 0 measures horizontally, so width 1080 with right padding 40 gives 1040; other
        // kinds use height minus bottom padding.
        return if (kind == 0) adapter.width - adapter.rightPadding()
               else adapter.height - adapter.bottomPadding()
    }

    override fun getLeftEdge(view: View): Int {
        val lp = view.layoutParams as ItemLayoutParams
        return if (kind == 0) {
            // The edge reaches past decoration and margin: left 100, decor inset 8 and margin 12
            // give 80.
            view.left - lp.decorInsets.left - lp.leftMargin
        } else {
            view.top - lp.decorInsets.top - lp.topMargin
        }
    }

    override fun getRightEdge(view: View): Int {
        val lp = view.layoutParams as ItemLayoutParams
        return if (kind == 0) {
            // The edge extends outward by decoration and margin, so right 500, decor 8 and margin
            // 12 give 520.
            view.right + lp.decorInsets.right + lp.rightMargin
        } else {
            view.bottom + lp.decorInsets.bottom + lp.bottomMargin
        }
    }

    /**
     * Replaces the top system inset with the delegate's value and lets the view
     * apply the resulting platform insets.
     */
    private fun insetsApplyInterceptor(insets: CompatInsets, delegate: TopInsetProvider, view: View): CompatInsets {
        // 1. Rebuild the insets when the top inset differs from the delegate's value
        val currentSystemBars = insets.systemTop()
        val targetSystemBars = delegate.topInset(insets, null)
        
        var intercepted = insets
        // When the values match, the original insets go straight to step 2.
        if (currentSystemBars != targetSystemBars) {
            val left = insets.systemLeft()
            val right = insets.systemRight()
            val bottom = insets.systemBottom()
            // The builder is picked by platform level: R and up, then Q, then a fallback for older
            // releases.
            val builder: InsetsBuilder = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Api30InsetsBuilder(insets)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Api29InsetsBuilder(insets)
                else -> LegacyInsetsBuilder(insets)
            }
            // Only the top value changes; left, right and bottom keep their current system values.
            val target = InsetValues.of(left, targetSystemBars, right, bottom)
            builder.setSystemInsets(target)
            intercepted = builder.build()
        }

        // 2. Let the view apply the platform insets
        val platformInsets = intercepted.toPlatformInsets()
        
        // Without a platform form the view gets no dispatch and the compat insets are returned as
        // they are.
        if (platformInsets != null) {
            val applied = InsetsDispatch.applyToView(view, platformInsets)
            // A new compat wrapper is built only when the view's result differs from what it was
            // given.
            if (applied != platformInsets) {
                return CompatInsets.fromPlatform(view, applied)
            }
        }

        return intercepted
    }

    /**
     * This uses data as a ScrollStateHolder whatever the kind.
     */
    fun onReset() {
        (data as ScrollStateHolder).state.invalidate()
    }

    // == ValueSource ==
    // kind 0 sends the stored value; otherwise the block runs on a checked sink
    override suspend fun invoke(sink: ValueSink) {
        if (kind == 0) {
            sink.send(data)
        } else {
            // The sink is tied to the caller's coroutine context, and release in finally runs even
            // when the block throws or is cancelled.
            val checked = CheckedSink(sink, coroutineContext)
            try {
                (data as SinkBlock).run(checked)
            } finally {
                checked.release()
            }
        }
    }

    // == ResetCallback ==
    override fun resetView() {
        if (kind == 1) {
            // The target and the view animation are cleared only when a holder with an item view
            // exists, but pending is always cleared.
            val callback = data as AnimationHost
            val holder = callback.holder
            if (holder?.itemView != null) {
                val itemView = holder.itemView
                callback.animationState().target = null
                itemView.clearAnimation()
            }
            callback.animationState().pending = null
        } else {
            (data as ResetTarget).reset()
        }
    }

}
