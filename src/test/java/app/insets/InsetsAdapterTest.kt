/*
 * Exercises InsetsAdapter's several constructor forms: window-insets adapters that swap the top
 * inset or feed a coordinator layout, list edge measurement, sources that send into a sink, and
 * reset callbacks. Each test builds real platform views under Robolectric and checks the results
 * through their public state. The insets helper builds system-bar insets of 1, top, 3 and 4.
 */
package app.insets

import android.graphics.Insets
import android.view.*
import android.view.animation.AlphaAnimation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.bars.TopInsetProvider
import app.blocks.SinkBlock
import app.coordinator.ChildLayoutParams
import app.flow.*
import app.listlayout.*
import app.viewsupport.CompatInsets
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class InsetsAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun insets(top: Int) =
        CompatInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, top, 3, 4)).build())

    @Test
    fun topInsetIsReplacedAndHandedToTheView() {
        var given: WindowInsets? = null
        val view = object : View(context) {
            override fun onApplyWindowInsets(insets: WindowInsets) = insets.also { given = it }
        }
        // The provider ignores its arguments and always returns 99, so the incoming top of 20 is
        // replaced while left, right and bottom stay 1, 3 and 4.
        val a = InsetsAdapter(0, TopInsetProvider { _, _ -> 99 })
        val result = a.onApplyWindowInsets(view, insets(20))
        assertEquals(listOf(1, 99, 3, 4), listOf(result.systemLeft(), result.systemTop(), result.systemRight(), result.systemBottom()))
        // The view receives exactly the platform insets that the adapter returns.
        assertSame(given, result.impl)
        val same = insets(99)
        // When the top already equals the provided value, the very same object comes back.
        assertSame(same, a.onApplyWindowInsets(view, same))
        // the coordinator keeps new insets and relays out only on a change
        val layout = CoordinatorLayout(context)
        fun apply(top: Int): Boolean {
            // Laying out first clears any pending layout request, so isLayoutRequested afterwards
            // reflects only the insets call.
            layout.layout(0, 0, 100, 100)
            InsetsAdapter(1, layout).onApplyWindowInsets(layout, insets(top))
            return layout.isLayoutRequested
        }
        assertTrue(apply(20))
        assertEquals(insets(20), layout.mLastInsets)
        assertTrue(layout.mDrawStatusBarBackground && !layout.willNotDraw())
        // Identical insets leave the layout alone; top 0 then relays out and turns the status bar
        // background drawing off.
        assertFalse(apply(20))
        assertTrue(apply(0))
        assertFalse(layout.mDrawStatusBarBackground || !layout.willNotDraw())
        // a fitting child's behaviour takes new insets first; once they are consumed, later ones get none
        val taken = mutableListOf<Int>()
        repeat(2) {
            layout.addView(View(context).apply {
                fitsSystemWindows = true
                layoutParams = ChildLayoutParams(1, 1).apply {
                    behavior = object : CoordinatorLayout.Behavior() {
                        override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: CompatInsets) =
                            CompatInsets(WindowInsets.CONSUMED).also { taken += insets.systemTop() }
                    }
                }
            })
        }
        // Both children fit system windows, but the first behaviour returns consumed insets, so
        // the second gets nothing and the overall result is consumed.
        assertTrue(InsetsAdapter(1, layout).onApplyWindowInsets(layout, insets(7)).impl.isConsumed)
        assertEquals(listOf(7), taken)
    }

    @Test
    fun listEdgesCountDecorationAndMargins() {
        val list = RecyclerView(context)
        list.setPadding(0, 0, 24, 30)
        list.layout(0, 0, 1080, 600)
        val manager = ListLayoutManager()
        list.layoutManager = manager
        val item = View(context)
        item.layoutParams = ItemLayoutParams(10, 10).apply { decorInsets.set(8, 6, 8, 6); setMargins(4, 2, 4, 2) }
        item.layout(100, 50, 200, 90)
        // Kind 0 works horizontally: span 1080 - 24 right padding = 1056, left edge 100 - 8 decor
        // - 4 margin = 88, right edge 200 + 8 + 4 = 212. Kind 1 works vertically: 600 - 30 = 570,
        // 50 - 6 - 2 = 42, 90 + 6 + 2 = 98.
        for ((kind, edges) in listOf(0 to listOf(1056, 88, 212), 1 to listOf(570, 42, 98))) {
            val a = InsetsAdapter(kind, manager)
            assertEquals(edges, listOf(a.span, a.getLeftEdge(item), a.getRightEdge(item)))
        }
    }

    @Test
    fun sourcesSendTheirValueOrRunTheirBlockOnAReleasedSink() = runBlocking {
        val got = mutableListOf<Any?>()
        val sink = object : ValueSink {
            override suspend fun send(value: Any?) {
                got += value
            }
        }
        var kept: ValueSink? = null
        val block = object : SinkBlock {
            override suspend fun run(sink: ValueSink) {
                kept = sink
                sink.send(got.size)
                check(got.size < 3)
            }
        }
        // With no arguments the source sends Command.START; with a block it hands the block the
        // sink, and the block sends got.size, here 1.
        InsetsAdapter().invoke(sink)
        InsetsAdapter(block).invoke(sink)
        assertEquals(listOf(Command.START, 1), got)
        // The third run sends 2, which makes got.size 3, so the block's check fails and the
        // exception leaves invoke.
        assertThrows(IllegalStateException::class.java) { runBlocking { InsetsAdapter(block).invoke(sink) } }
        // kept holds the sink from that finished run; sending on it afterwards throws and adds
        // nothing, leaving got at three entries.
        assertThrows(IllegalStateException::class.java) { runBlocking { kept!!.send(5) } }
        assertEquals(3, got.size)
    }

    @Test
    fun resetCallbacksStopAnimationsAndReset() {
        val view = View(context)
        view.startAnimation(AlphaAnimation(0f, 1f))
        val host = AnimationHost()
        // The null holder case checks that the pending state is cleared even when there is no view
        // holder.
        for (holder in listOf(object : RecyclerView.ViewHolder(view) {}, null)) {
            host.holder = holder
            host.animationState().pending = Any()
            InsetsAdapter(1, host).resetView()
            assertNull(host.animationState().pending)
        }
        // Only the holder case carried the view, and its running animation is now gone.
        assertNull(view.animation)
        var resets = 0
        InsetsAdapter(0, ResetTarget { resets++ }).resetView()
        val state = object : View(context) {
            override fun invalidate() {
                resets++
            }
        }
        InsetsAdapter(0, ScrollStateHolder(state)).onReset()
        // One reset comes from ResetTarget and one from the invalidate that onReset triggers.
        assertEquals(2, resets)
    }
}
