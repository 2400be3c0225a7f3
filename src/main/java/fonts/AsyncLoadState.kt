/*
 * Walks a request's async fonts in order, using a cached outcome when there is one and otherwise
 * loading on the IO dispatcher and caching the result, stopping at the first font that yields a
 * typeface. That typeface goes through FontStyles.applySynthesis with the request's synthesis,
 * weight and style into value. Whatever value holds at the end always reaches the callback as an
 * ImmutableResult, and cacheable, which AsyncResult reads, turns false then.
 */
package fonts

import base.FontStyles
import function.Transformer
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The async fonts of a request still to load, in order, and the typeface found so far in [value].
 * [load] tries them until one loads, then hands the final typeface to the callback.
 */
class AsyncLoadState(
    private val fonts: List<FontSpec>,
    initial: Any?,
    private val request: FontRequest,
    private val cache: FontCache,
    private val callback: Transformer,
    private val platformLoader: PlatformFontLoader,
) {
    @Volatile
    @JvmField
    var value: Any? = initial

    @Volatile
    @JvmField
    var cacheable = true

    suspend fun load() {
        try {
            for (font in fonts) {
                val key = CacheKey(font)
                // The LRU results are checked first, then fonts known to be unusable; a hit there
                // holds null, so the loop moves on to the next font.
                val cached = synchronized(cache.lock) { cache.resultCache[key] ?: cache.permanentCache[key] }
                val loaded = if (cached != null) {
                    cached.value
                } else {
                    // A failed load counts as an unusable font, like a null one.
                    val fresh = try {
                        withContext(Dispatchers.IO) { platformLoader.load(font) }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of recording the
                        // font as unusable.
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                    FontCache.put(cache, font, fresh)
                    fresh
                }
                if (loaded != null) {
                    value = FontStyles.applySynthesis(request.synthesis, loaded, font, request.weight, request.style)
                    return
                }
            }
        } finally {
            // A cancelled load hands on what it has, but not for the result cache to keep.
            val shouldCache = coroutineContext.isActive
            cacheable = false
            callback.invokeSuspend(ImmutableResult(value, shouldCache))
        }
    }
}
