/*
 * Tests font resolving through StateTask: resolve builds a FontResolver over an async loader with
 * the shared font cache, the fake loader, a fallback and a platform resolver, runs the resolving
 * task and gives it the result-cache task as its argument. The fake loader records each load and
 * fails for fonts marked broken, so tests can count loads and force failures. Cases cover weight
 * choice, loading strategies, async fonts, cache rules and platform families.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cache.ResultCache;
import fallback.FallbackResolver;
import fonts.AsyncFontLoader;
import fonts.AsyncResult;
import fonts.DefaultFamily;
import fonts.FamilySpec;
import fonts.FontCache;
import fonts.FontEntry;
import fonts.FontRequest;
import fonts.FontResolver;
import fonts.ImmutableResult;
import fonts.ListFamily;
import fonts.NamedFamily;
import fonts.PlatformFontLoader;
import fonts.Weight;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import platform.PlatformResolver;
import typeface.PlatformTypefaces;

/** StateTask case 20 (font resolving) and 21 (result cache). */
@RunWith(RobolectricTestRunner.class)
public class StateTaskFontTest {
    /**
     * Every font the loader was asked for, in order, failed ones included.
     */
    private final List<FontEntry> loads = new ArrayList<>();
    private final Set<FontEntry> broken = new HashSet<>();
    // Loads a font as the text "weight/strategy/style"; a broken font fails.
    private final PlatformFontLoader loader = font -> {
        FontEntry entry = (FontEntry) font;
        loads.add(entry);
        if (broken.contains(entry)) {
            throw new java.io.IOException("broken");
        }
        return entry.weight.value + "/" + entry.loadingStrategy + "/" + entry.style;
    };
    /**
     * Shared by every resolve in one test, so a font loaded once is found again by later calls.
     */
    private FontCache cache = new FontCache(16);

    private static FontEntry font(int weight, int strategy, int style) {
        // The helper takes weight, strategy, style, but FontEntry takes weight, style, strategy.
        return new FontEntry(new Weight(weight), style, strategy);
    }

    private static ListFamily list(FontEntry... fonts) {
        return new ListFamily(new ArrayList<>(Arrays.asList(fonts)));
    }

    private Object resolve(CoroutineScope scope, int variant, FamilySpec family, int weight, ResultCache results) {
        FontRequest request = new FontRequest(family, new Weight(weight), 0, 0);
        FontResolver resolver = new FontResolver(new AsyncFontLoader(cache, scope), loader,
                new FallbackResolver(new PlatformTypefaces(variant)), new PlatformResolver(new PlatformTypefaces(variant)));
        // The cache task goes in as the resolving task's argument; the async test shows the final
        // result ends up in results.
        return new StateTask(resolver, 20, request).invokeSuspend(new StateTask(results, 21, request));
    }

    private Object value(FamilySpec family, int weight) {
        // Uses GlobalScope and a fresh result cache each time, so only the font cache is shared
        // between calls.
        return ((ImmutableResult) resolve(GlobalScope.INSTANCE, 0, family, weight, new ResultCache(4))).value;
    }

    @Test
    public void picksTheClosestWeightAsTheWorkedExamplesSay() {
        // Expected picks: 300 takes 200; 700 takes 900 over the nearer 600; 400 takes 500 over
        // 300; 450 takes 600.
        assertEquals("200/0/0", value(list(font(100, 0, 0), font(200, 0, 0), font(500, 0, 0)), 300));
        assertEquals("900/0/0", value(list(font(400, 0, 0), font(600, 0, 0), font(900, 0, 0)), 700));
        assertEquals("500/0/0", value(list(font(300, 0, 0), font(500, 0, 0)), 400));
        assertEquals("600/0/0", value(list(font(600, 0, 0), font(700, 0, 0)), 450));
        // Exact weight and style first; the style narrows before the weight decides.
        assertEquals("400/0/0", value(list(font(400, 0, 1), font(400, 0, 0)), 400));
        assertEquals("500/0/0", value(list(font(400, 0, 1), font(500, 0, 0)), 400));
    }

    @Test
    public void loadsByStrategyThroughTheCacheAndFailsOnBlockingOrUnknown() {
        FontEntry brokenOptional = font(400, 1, 0);
        broken.add(brokenOptional);
        // The broken optional font comes first, so the resolver must fall through to the next one.
        ListFamily family = list(brokenOptional, font(400, 1, 0));
        assertEquals("400/1/0", value(family, 400));
        assertEquals("400/1/0", value(family, 400));
        // Two loads over two resolves: the failure is remembered and the working font reused.
        assertEquals("each font is loaded once, the failed one is cached as unusable", 2, loads.size());
        // Nothing usable: the fallback gives the platform's default typeface.
        assertSame(Typeface.DEFAULT, value(list(brokenOptional), 400));

        FontEntry brokenBlocking = font(400, 0, 0);
        broken.add(brokenBlocking);
        // A broken strategy-0 font fails the whole resolve instead of falling through; strategy 3
        // is rejected as unknown.
        assertFails("Unable to load font", list(brokenBlocking, font(400, 1, 0)), 400);
        assertFails("Unknown font type", list(font(400, 3, 0)), 400);
    }

    /**
     * Passes when value throws IllegalStateException whose message starts with the given text.
     */
    private void assertFails(String message, FamilySpec family, int weight) {
        try {
            value(family, weight);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    @Test
    public void queuesAsyncFontsAndCachesTheFinalResult() throws InterruptedException {
        ResultCache results = new ResultCache(4);
        // A strategy-2 font comes first, so the first result is an AsyncResult holding it.
        ListFamily family = list(font(400, 2, 0), font(400, 1, 0));
        Object[] first = new Object[1];
        // runBlocking returns only after coroutines started in its scope finish, so the result
        // cache can be read below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            first[0] = resolve((CoroutineScope) scope, 0, family, 400, results);
            return Unit.INSTANCE;
        });
        AsyncResult pending = (AsyncResult) first[0];
        assertEquals("400/2/0", pending.state.value);
        // The async result is not cacheable itself; the immutable result stored under the request
        // is.
        assertFalse(pending.isCacheable());
        ImmutableResult cached = (ImmutableResult) results.entries.get(new FontRequest(family, new Weight(400), 0, 0));
        assertEquals("400/2/0", cached.value);
        // Now cached, the async font resolves at once.
        assertEquals("400/2/0", value(family, 400));
    }

    @Test
    public void resultCacheKeepsOnlyCacheableResults() {
        ResultCache results = new ResultCache(4);
        FontRequest request = new FontRequest(DefaultFamily.INSTANCE, new Weight(400), 0, 0);
        ImmutableResult result = new ImmutableResult("typeface", true);
        // A cacheable result is stored under its request.
        new StateTask(results, 21, request).invokeSuspend(result);
        assertSame(result, results.entries.get(request));
        // A non-cacheable result for the same request removes the stored entry.
        new StateTask(results, 21, request).invokeSuspend(new ImmutableResult("other", false));
        assertNull(results.entries.get(request));
    }

    @Test
    public void resolvesDefaultAndNamedFamiliesOnThePlatform() {
        // Variant 0 builds by numeric weight; variant 1 maps weight to a named style: 300 gives
        // -light, 900 -black in bold, 700 plain bold.
        assertEquals(Typeface.create(Typeface.DEFAULT, 700, false), platform(0, DefaultFamily.INSTANCE, 700));
        // Variant 1 treats a null family as the default family.
        assertEquals(Typeface.DEFAULT_BOLD, platform(1, null, 700));
        assertEquals(Typeface.create(Typeface.create("serif", Typeface.NORMAL), 300, false),
                platform(0, new NamedFamily("serif"), 300));
        assertEquals(Typeface.create("serif-light", Typeface.NORMAL), platform(1, new NamedFamily("serif"), 300));
        assertEquals(Typeface.create("serif-black", Typeface.BOLD), platform(1, new NamedFamily("serif"), 900));
        assertEquals(Typeface.create("serif", Typeface.BOLD), platform(1, new NamedFamily("serif"), 700));
        try {
            // An unknown FamilySpec subtype fails with "Could not load font".
            platform(1, new FamilySpec() { }, 400);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Could not load font", e.getMessage());
        }
    }

    private Object platform(int variant, FamilySpec family, int weight) {
        // Like value, but with a chosen platform variant.
        return ((ImmutableResult) resolve(GlobalScope.INSTANCE, variant, family, weight, new ResultCache(4))).value;
    }
}
