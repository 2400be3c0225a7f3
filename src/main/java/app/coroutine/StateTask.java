/*
 * Runs one of several small callbacks chosen by the integer `stateId` fixed at construction, using
 * two captured objects and the single argument passed to `invokeSuspend`. Most ids dispatch to a
 * helper (`drawText`, `applySemantics`, `place`, `onCompletion` or `register`), and each helper
 * switches on the same `stateId` again to pick its own body. The largest branch resolves a font
 * request: it picks list entries by style and weight, loads them through a shared lock-guarded
 * cache, and either returns a finished result or starts an async load for fonts not cached yet.
 * Other branches convert pointer positions, flush drag deltas, update caches and registries under
 * their locks, and open a URL.
 */
package app.coroutine;

import style.LaidOutText;
import style.LayerStyle;
import style.ShadowStyle;
import style.TextBrush;
import style.TextState;

import drawing.DrawTarget;
import drawing.TextDrawing;

import interaction.ActionTarget;

import geometry.Position;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import semantics.LabeledAction;
import semantics.SemanticActionKeys;
import semantics.SemanticKey;
import semantics.SemanticKeys;
import semantics.SemanticTarget;
import semantics.SemanticValues;

import actions.ActionInvoker;
import actions.ActionOwner;
import arrays.ArrayCollection;
import base.FontStyles;
import base.PendingWaiter;
import functions.Task;
import app.bringintoview.RequestItem;
import app.bringintoview.RequestRunner;
import app.bringintoview.Requester;
import cache.ResultCache;
import callbacks.CallbackBox;
import callbacks.CallbackSink;
import canvas.CanvasDrawTarget;
import cn.melberia.hxds.OptionFileUtils;
import collection.ResultCollector;
import concurrent.EffectScope;
import concurrent.EmitterImpl;
import concurrent.Handle;
import concurrent.JobState;
import concurrent.LifecyclePhase;
import concurrent.ListenerRegistry;
import concurrent.MutableValue;
import concurrent.Waiter;
import concurrent.WaiterRegistry;
import content.TextContent;
import app.result.Failure;
import core.ValuePair;
import core.VoidResult;
import errors.Throwables;
import fallback.FallbackResolver;
import fonts.AsyncFontLoader;
import fonts.AsyncLoadState;
import fonts.AsyncLoadTask;
import fonts.AsyncResult;
import fonts.CacheEntry;
import fonts.CacheKey;
import fonts.DefaultFamily;
import fonts.FamilySpec;
import fonts.FontCache;
import fonts.FontEntry;
import fonts.FontRequest;
import fonts.FontResolver;
import fonts.FontSpec;
import fonts.ImmutableResult;
import fonts.ListFamily;
import fonts.LoadResult;
import fonts.NamedFamily;
import fonts.PlatformFontLoader;
import fonts.TypefaceFactory;
import fonts.Weight;
import function.Transformer;
import gesture.DragAccumulator;
import gesture.GestureNode;
import gesture.GestureOwner;
import gesture.PointerDispatcher;
import gesture.PointerTarget;
import insets.DisposeAction;
import insets.InsetsHolder;
import insets.InsetsListener;
import internal.Checks;
import listeners.Listener;
import placement.PlaceableItem;
import placement.Placer;
import platform.PlatformResolver;
import scheduling.ScheduledTask;
import sync.Monitor;
import toggle.ToggleState;
import typeface.PlatformTypefaces;
import viewcompat.ViewInsets;
import viewcompat.ViewInsetsApi;

/**
 * One class serves many unrelated callbacks; the meaning of `firstArg`, `secondArg` and the
 * argument to `invokeSuspend` depends entirely on `stateId`, so each cast is only valid for the id
 * that reaches it.
 */
public final class StateTask extends Task implements Transformer {
   /**
    * Selects the behaviour in `invokeSuspend` and in every helper, so the same id must give
    * matching casts in both places; it is final, so one instance keeps a single role for life.
    */
   public final int stateId;

   /**
    * Both captured objects are stored as given with no checks; a wrong type for the chosen
    * `stateId` only fails later, as a `ClassCastException` on first use.
    */
   public StateTask(Object firstArg, int stateId, Object secondArg) {
      super(1);
      this.stateId = stateId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
    /**
     * The two captured objects, read by whichever branch `stateId` selects; for example id 20
     * expects a `FontResolver` and a `FontRequest`, and id 21 a `ResultCache` and a `FontRequest`.
     */
    public final Object firstArg;
    public final Object secondArg;

   @Override
   public final Object invokeSuspend(Object obj) {
      // Each stateId selects one of the bodies merged into this class.
      switch(this.stateId) {
         case 0:
            drawText((DrawTarget)obj);
            return VoidResult.INSTANCE;
         case 1:
            drawText((DrawTarget)obj);
            return VoidResult.INSTANCE;
         case 2:
            applySemantics((SemanticTarget)obj);
            return VoidResult.INSTANCE;
         // Id 3 and any id with no case of its own land here and reach the default of
         // `onCompletion`, which hands `secondArg` to a `CallbackSink`.
         case 3:
         default:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 4:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 5: {
            // The position arrives packed into a single long and is wrapped back into a `Position`
            // on return, so this branch returns the converted value rather than `VoidResult`.
            long position = ((Position)obj).packedValue;
            PointerDispatcher dispatcher = (PointerDispatcher)this.firstArg;
            PointerTarget target = (PointerTarget)this.secondArg;
            // When reversed, the position is negated before conversion and negated again after, so
            // `convert` always works in the unreversed direction; for example (3, 4) enters as
            // (-3, -4) and the converted result has its sign flipped back.
            if (dispatcher.reversed) {
               position = Position.times(-1.0F, position);
            }

            position = dispatcher.convert(target, position, 2);
            if (dispatcher.reversed) {
               position = Position.times(-1.0F, position);
            }

            return new Position(position);
         }
         case 6: {
            long frameTime = ((java.lang.Number)obj).longValue();
            DragAccumulator accumulator = (DragAccumulator)this.firstArg;
            // The accumulated delta is read and reset to zero before the callback runs, so each
            // delta is delivered once and movement added during the callback starts from zero.
            float delta = accumulator.delta;
            accumulator.delta = 0.0F;
            ((Transformer)this.secondArg).invokeSuspend(delta);
            return VoidResult.INSTANCE;
         }
         case 7: {
            EffectScope scope = (EffectScope)obj;
            // Ids 7 and 8 ignore their scope argument and return the `Handle` built by `register`,
            // whose `stateId` switch picks the insets or the request body.
            return register();
         }
         case 8: {
            EffectScope scope = (EffectScope)obj;
            return register();
         }
         case 9:
            applySemantics((SemanticTarget)obj);
            return VoidResult.INSTANCE;
         case 10:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 11:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 12:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 13:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 14: {
            ((EmitterImpl)this.firstArg).emit(obj);
            ResultCollector collector = (ResultCollector)this.secondArg;
            if (collector != null) {
               collector.add(obj);
            }

            return VoidResult.INSTANCE;
         }
         case 15:
            place((Placer)obj);
            return VoidResult.INSTANCE;
         case 16:
            place((Placer)obj);
            return VoidResult.INSTANCE;
         case 17:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 18:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 19:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 20: {
            // Resolves `request` for `resolver`: list families go through style and weight
            // matching plus cached loading, and any other family falls through to the platform
            // path at the end; `callback` is only used if an async load has to be started.
            Transformer callback = (Transformer)obj;
            FontResolver resolver = (FontResolver)this.firstArg;
            AsyncFontLoader asyncLoader = resolver.asyncLoader;
            FontRequest request = (FontRequest)this.secondArg;
            PlatformFontLoader platformLoader = resolver.platformLoader;
            FallbackResolver fallback = resolver.fallback;
            FamilySpec family = request.family;
            Object result;
            // For a `ListFamily` the goal is a short list of entries in preferred order; `result`
            // stays null for every other family type.
            if (family instanceof ListFamily) {
               ArrayList fonts = ((ListFamily)family).fonts;
               Weight weight = request.weight;
               int style = request.style;
               // Fonts matching both the requested weight and style.
               ArrayList matching = new ArrayList<>(fonts.size());
               int count = fonts.size();
               for (int i = 0; i < count; i++) {
                  Object item = fonts.get(i);
                  FontEntry entry = (FontEntry)item;
                  if (Checks.areEqual(entry.weight, weight) && entry.style == style) {
                     matching.add(item);
                  }
               }

               // With no exact weight and style match, entries of the same style are preferred; if
               // none share the style, all entries stay candidates, so an empty `sameStyle` never
               // empties `fonts`.
               if (matching.isEmpty()) {
                  ArrayList sameStyle = new ArrayList<>(fonts.size());
                  int styleCount = fonts.size();
                  for (int i = 0; i < styleCount; i++) {
                     Object item = fonts.get(i);
                     if (((FontEntry)item).style == style) {
                        sameStyle.add(item);
                     }
                  }

                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }

                  // Requests below `Weight.lowerBound` search for the nearest lighter weight and
                  // fall back to the nearest heavier one.
                  if (weight.compare(Weight.lowerBound) < 0) {
                     // Light request: prefer the closest lighter weight.
                     int fontCount = fonts.size();
                     Weight lighter = null;
                     Weight heavier = null;
                     for (int i = 0; i < fontCount; i++) {
                        Weight candidate = ((FontEntry)fonts.get(i)).weight;
                        // The loop keeps the heaviest weight below the request and the lightest
                        // weight above it; reaching the else branch with `compare <= 0` means an
                        // exact match, which sets both and stops. With fonts at 200 and 500 and a
                        // request of 300, `lighter` becomes 200 and `heavier` 500.
                        if (candidate.compare(weight) < 0) {
                           if (lighter == null || candidate.compare(lighter) > 0) {
                              lighter = candidate;
                           }
                        } else {
                           if (candidate.compare(weight) <= 0) {
                              lighter = candidate;
                              heavier = lighter;
                              break;
                           }

                           if (heavier == null || candidate.compare(heavier) < 0) {
                              heavier = candidate;
                           }
                        }
                     }

                     // Only when nothing lighter exists is the nearest heavier weight used, so in
                     // the 200/500 example 200 wins; an empty `fonts` leaves both null and the
                     // filter below then keeps no entries.
                     if (lighter == null) {
                        lighter = heavier;
                     }

                     // Every entry whose weight equals the chosen one is kept, so several entries
                     // that differ only in other ways can all reach the loading loop, in list
                     // order.
                     matching = new ArrayList<>(fonts.size());
                     int filterCount = fonts.size();
                     for (int i = 0; i < filterCount; i++) {
                        Object item = fonts.get(i);
                        if (Checks.areEqual(((FontEntry)item).weight, lighter)) {
                           matching.add(item);
                        }
                     }
                  } else {
                     Weight upperBound = Weight.upperBound;
                     // Requests above `Weight.upperBound` use the same scan, but the choice is
                     // reversed: the nearest heavier weight wins and the lighter one is only the
                     // fallback.
                     if (weight.compare(upperBound) > 0) {
                        // Heavy request: prefer the closest heavier weight.
                        int fontCount = fonts.size();
                        Weight lighter = null;
                        Weight heavier = null;
                        for (int i = 0; i < fontCount; i++) {
                           Weight candidate = ((FontEntry)fonts.get(i)).weight;
                           if (candidate.compare(weight) < 0) {
                              if (lighter == null || candidate.compare(lighter) > 0) {
                                 lighter = candidate;
                              }
                           } else {
                              if (candidate.compare(weight) <= 0) {
                                 lighter = candidate;
                                 heavier = lighter;
                                 break;
                              }

                              if (heavier == null || candidate.compare(heavier) < 0) {
                                 heavier = candidate;
                              }
                           }
                        }

                        // Preferring `heavier` here means fonts at 200 and 900 with a request of
                        // 800 pick 900, the opposite of the light branch.
                        if (heavier != null) {
                           lighter = heavier;
                        }

                        matching = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int i = 0; i < filterCount; i++) {
                           Object item = fonts.get(i);
                           if (Checks.areEqual(((FontEntry)item).weight, lighter)) {
                              matching.add(item);
                           }
                        }
                     } else {
                        // Middle range: look only up to the upper bound first.
                        int fontCount = fonts.size();
                        Weight lighter = null;
                        Weight heavier = null;
                        for (int i = 0; i < fontCount; i++) {
                           Weight candidate = ((FontEntry)fonts.get(i)).weight;
                           // In the middle range only weights up to the upper bound are scanned,
                           // and among them the nearest weight at or above the request is
                           // preferred, then the nearest lighter one.
                           if (candidate.compare(upperBound) <= 0) {
                              if (candidate.compare(weight) < 0) {
                                 if (lighter == null || candidate.compare(lighter) > 0) {
                                    lighter = candidate;
                                 }
                              } else {
                                 if (candidate.compare(weight) <= 0) {
                                    lighter = candidate;
                                    heavier = lighter;
                                    break;
                                 }

                                 if (heavier == null || candidate.compare(heavier) < 0) {
                                    heavier = candidate;
                                 }
                              }
                           }
                        }

                        // If nothing at or above the request lies inside the range, the closest
                        // lighter weight in range is used instead.
                        if (heavier != null) {
                           lighter = heavier;
                        }

                        matching = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int i = 0; i < filterCount; i++) {
                           Object item = fonts.get(i);
                           if (Checks.areEqual(((FontEntry)item).weight, lighter)) {
                              matching.add(item);
                           }
                        }

                        // Nothing was found at or below the upper bound, so a second scan looks
                        // only at weights at or above it and again prefers the nearest heavier
                        // weight.
                        if (matching.isEmpty()) {
                           Weight bound = Weight.upperBound;
                           int remainingCount = fonts.size();
                           Weight lighterFallback = null;
                           Weight heavierFallback = null;
                           for (int i = 0; i < remainingCount; i++) {
                              Weight candidate = ((FontEntry)fonts.get(i)).weight;
                              if (bound == null || candidate.compare(bound) >= 0) {
                                 if (candidate.compare(weight) < 0) {
                                    if (lighterFallback == null || candidate.compare(lighterFallback) > 0) {
                                       lighterFallback = candidate;
                                    }
                                 } else {
                                    if (candidate.compare(weight) <= 0) {
                                       lighterFallback = candidate;
                                       heavierFallback = lighterFallback;
                                       break;
                                    }

                                    if (heavierFallback == null || candidate.compare(heavierFallback) < 0) {
                                       heavierFallback = candidate;
                                    }
                                 }
                              }
                           }

                           if (heavierFallback != null) {
                              lighterFallback = heavierFallback;
                           }

                           matching = new ArrayList<>(fonts.size());
                           int fallbackCount = fonts.size();
                           for (int i = 0; i < fallbackCount; i++) {
                              Object item = fonts.get(i);
                              if (Checks.areEqual(((FontEntry)item).weight, lighterFallback)) {
                                 matching.add(item);
                              }
                           }
                        }
                     }
                  }
               }

               // Walks the filtered entries in order and stops at the first that yields a
               // typeface; entries that cannot load now are skipped, and once every entry is used
               // up the fallback resolver supplies the value.
               FontCache cache = asyncLoader.cache;
               int matchCount = matching.size();
               List pendingFonts = null;
               int index = 0;
               while (true) {
                  ValuePair outcome;
                  if (index < matchCount) {
                     FontSpec font = (FontSpec)matching.get(index);
                     int strategy = ((FontEntry)font).loadingStrategy;
                     // The entry's `loadingStrategy` picks the handling: 0 loads and fails hard, 1
                     // loads but skips failures, 2 only reads the cache and defers misses, and any
                     // other value throws.
                     if (strategy != 0) {
                        if (strategy == 1) {
                           // Optional font: a failed load is skipped.
                           Monitor lock = cache.lock;
                           Object loaded;
                           cachedLoad: {
                              // Both caches are read under `cache.lock`, first `resultCache` and
                              // then `permanentCache`, but the platform load itself runs outside
                              // the lock, so two threads can load the same font at once.
                              synchronized (lock) {
                                 CacheKey key = new CacheKey(font);
                                 CacheEntry cached = cache.resultCache.get(key);
                                 if (cached == null) {
                                    cached = cache.permanentCache.get(key);
                                 }

                                 if (cached != null) {
                                    loaded = cached.value;
                                    break cachedLoad;
                                 }
                              }

                              try {
                                 loaded = platformLoader.load(font);
                              } catch (Throwable e) {
                                 loaded = new Failure(e);
                              }

                              // A failed optional load is turned into null so the miss is still
                              // cached and later requests skip this font without retrying the
                              // load.
                              if (loaded instanceof Failure) {
                                 loaded = null;
                              }

                              // The stored value may be null; a later cache hit then returns null
                              // from `cached.value` and the entry is skipped the same way.
                              FontCache.put(cache, font, loaded);
                           }

                           if (loaded == null) {
                              index++;
                              continue;
                           }

                           // A loaded font is adjusted for the requested weight and style through
                           // `request.synthesis`, and it is paired with any async fonts queued so
                           // far.
                           Object typeface = FontStyles.applySynthesis(request.synthesis, loaded, font,
                                   request.weight, request.style);
                           outcome = new ValuePair(pendingFonts, typeface);
                        } else {
                           if (strategy != 2) {
                              throw new IllegalStateException("Unknown font type " + font);
                           }

                           // Async font: use a cached result or queue it for loading.
                           CacheKey key = new CacheKey(font);
                           CacheEntry cached;
                           synchronized (cache.lock) {
                              cached = cache.resultCache.get(key);
                              if (cached == null) {
                                 cached = cache.permanentCache.get(key);
                              }
                           }

                           // An async font with no cache entry is not loaded here; it is queued in
                           // `pendingFonts` in list order and the search moves on to the next
                           // entry.
                           if (cached == null) {
                              if (pendingFonts == null) {
                                 FontSpec[] fontArray = {font};
                                 pendingFonts = new ArrayList<>(new ArrayCollection(fontArray, true));
                              } else {
                                 pendingFonts.add(font);
                              }

                              index++;
                              continue;
                           }

                           Object loaded = cached.value;
                           // A cached null marks an async font that is known to be unavailable, so
                           // it is skipped rather than queued again.
                           if (loaded == null) {
                              index++;
                              continue;
                           }

                           Object typeface = FontStyles.applySynthesis(request.synthesis, loaded, font,
                                   request.weight, request.style);
                           outcome = new ValuePair(pendingFonts, typeface);
                        }
                     } else {
                        // Blocking font: a failed load is an error.
                        Monitor lock = cache.lock;
                        Object loaded;
                        cachedBlockingLoad: {
                           synchronized (lock) {
                              CacheKey key = new CacheKey(font);
                              CacheEntry cached = cache.resultCache.get(key);
                              if (cached == null) {
                                 cached = cache.permanentCache.get(key);
                              }

                              if (cached != null) {
                                 loaded = cached.value;
                                 break cachedBlockingLoad;
                              }
                           }

                           // Unlike the optional path, a load exception here is rethrown with the
                           // font attached, and nothing is cached for it.
                           try {
                              loaded = platformLoader.load(font);
                           } catch (Exception e) {
                              throw new IllegalStateException("Unable to load font " + font, e);
                           }

                           FontCache.put(cache, font, loaded);
                        }

                        // A null from the cache or from the loader is also an error for a blocking
                        // font, so this path never returns without a typeface.
                        if (loaded == null) {
                           throw new IllegalStateException("Unable to load font " + font);
                        }

                        Object typeface = FontStyles.applySynthesis(request.synthesis, loaded, font,
                                request.weight, request.style);
                        outcome = new ValuePair(pendingFonts, typeface);
                     }
                  } else {
                     // All entries were skipped or queued, so the fallback resolver's result is
                     // paired with whatever async fonts are pending.
                     Object typeface = fallback.resolve(request);
                     outcome = new ValuePair(pendingFonts, typeface);
                  }

                  List pendingList = (List)outcome.first;
                  Object value = outcome.second;
                  // With no pending fonts the value is final and wrapped as an immutable result.
                  if (pendingList == null) {
                     result = new ImmutableResult(value, true);
                     break;
                  }

                  // Queued async fonts are handed with the value found so far, the request, the
                  // cache, the loader and `callback` to a task launched on the async loader's
                  // scope; the caller gets an `AsyncResult` tied to that state instead of an
                  // immutable one.
                  AsyncLoadState loadState = new AsyncLoadState(pendingList, value, request, asyncLoader.cache,
                          callback, platformLoader);
                  Checks.launch(asyncLoader.scope, null, 4, new AsyncLoadTask(loadState, null), 1);
                  result = new AsyncResult(loadState);
                  break;
               }
            } else {
               result = null;
            }

            // Reached for any family that is not a `ListFamily`; the platform resolver's loader
            // builds the typeface directly, and a family it cannot handle ends in an exception.
            if (result == null) {
               PlatformResolver platformResolver = ((FontResolver)this.firstArg).platformResolver;
               FontRequest fontRequest = (FontRequest)this.secondArg;
               FamilySpec familySpec = fontRequest.family;
               // A missing family counts as the default family.
               boolean isDefault = familySpec == null ? true : familySpec instanceof DefaultFamily;
               Object platform = platformResolver.loader;
               int requestStyle = fontRequest.style;
               Weight requestWeight = fontRequest.weight;
               ImmutableResult immutable;
               resolved: {
                  Typeface typeface;
                  if (isDefault) {
                     // `variant` 0 builds through `createDefault` and every other value through
                     // `createNamed`, both with a null name for the default family.
                     switch (((PlatformTypefaces)platform).variant) {
                        case 0:
                           typeface = PlatformTypefaces.createDefault(null, requestWeight, requestStyle);
                           break;
                        default:
                           typeface = PlatformTypefaces.createNamed(null, requestWeight, requestStyle);
                           break;
                     }
                  } else {
                     if (!(familySpec instanceof NamedFamily)) {
                        immutable = null;
                        break resolved;
                     }

                     TypefaceFactory factory = (TypefaceFactory)platform;
                     NamedFamily named = (NamedFamily)familySpec;
                     switch (((PlatformTypefaces)factory).variant) {
                        case 0:
                           typeface = PlatformTypefaces.createDefault(named.name, requestWeight, requestStyle);
                           break;
                        default: {
                           // Try a weight-suffixed family name before the plain one.
                           int weightClass = requestWeight.value / 100;
                           boolean isThin = weightClass >= 0 && weightClass < 2;
                           String familyName = named.name;
                           String variantName;
                           if (isThin) {
                              variantName = familyName.concat("-thin");
                           } else if (2 <= weightClass && weightClass < 4) {
                              variantName = familyName.concat("-light");
                           } else if (weightClass != 4) {
                              if (weightClass == 5) {
                                 variantName = familyName.concat("-medium");
                              } else if (!(6 <= weightClass && weightClass < 8)
                                      && (8 <= weightClass && weightClass < 11)) {
                                 variantName = familyName.concat("-black");
                              } else {
                                 variantName = familyName;
                              }
                           } else {
                              variantName = familyName;
                           }

                           Typeface variantTypeface;
                           // An empty name produces no variant lookup, so the plain family name is
                           // used directly.
                           if (variantName.length() != 0) {
                              variantTypeface = PlatformTypefaces.createNamed(variantName, requestWeight, requestStyle);
                              // A variant that comes back equal to the default typeface for this
                              // style, or to the unnamed typeface, is treated as not found and
                              // dropped.
                              if (Checks.areEqual(variantTypeface,
                                      Typeface.create(Typeface.DEFAULT,
                                      FontStyles.typefaceStyle(requestWeight, requestStyle)))
                                      || Checks.areEqual(variantTypeface,
                                      PlatformTypefaces.createNamed(null, requestWeight, requestStyle))) {
                                 variantTypeface = null;
                              }
                           } else {
                              variantTypeface = null;
                           }

                           // The suffixed variant wins only when it resolved to a distinct
                           // typeface; otherwise the family is created by its plain name.
                           typeface = variantTypeface == null
                                   ? PlatformTypefaces.createNamed(familyName, requestWeight, requestStyle)
                                   : variantTypeface;
                           break;
                        }
                     }
                  }

                  immutable = new ImmutableResult(typeface, true);
               }

               // Only a non-default family that is not a `NamedFamily` leaves this null, so such
               // requests always fail here.
               if (immutable == null) {
                  throw new IllegalStateException("Could not load font");
               }

               result = immutable;
            }

            return result;
         }
         case 21: {
            // Records one finished load for `request`, replacing or dropping its entry under the
            // cache lock.
            LoadResult loadResult = (LoadResult)obj;
            ResultCache resultCache = (ResultCache)this.firstArg;
            Monitor lock = resultCache.lock;
            FontRequest request = (FontRequest)this.secondArg;
            synchronized (lock) {
               // Only cacheable results are stored; a non-cacheable one also removes any earlier
               // entry for the same request, so a stale value is not served again.
               if (loadResult.isCacheable()) {
                  resultCache.entries.put(request, loadResult);
               } else {
                  resultCache.entries.remove(request);
               }
            }

            return VoidResult.INSTANCE;
         }
         case 22: {
            // The toggle is updated before the callback runs and the option file is written last,
            // so both the callback and the saved file see the new value.
            boolean enabled = (java.lang.Boolean)obj;
            ToggleState toggle = (ToggleState)this.firstArg;
            ((MutableValue)toggle).update(enabled);
            ((Transformer)this.secondArg).invokeSuspend(enabled);
            OptionFileUtils.writeOptionFile();
            return VoidResult.INSTANCE;
         }
         case 23: {
            DialogInterface dialog = (DialogInterface)obj;
            android.content.Context context = (android.content.Context)this.firstArg;
            // Opens the URL held in `secondArg` with a view intent started from the captured
            // context; `Uri.parse` does not validate the string, so a malformed URL only fails
            // when the activity is resolved.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse((String)this.secondArg));
            context.startActivity(intent);
            return VoidResult.INSTANCE;
         }
         case 24:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 25:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
         case 26:
            onCompletion((Throwable)obj);
            return VoidResult.INSTANCE;
      }
   }

   /**
    * Registers on behalf of ids 7 and 8 and returns a `DisposeAction` that carries enough to undo
    * the registration; id 7 handles view insets and every other id appends a request.
    */
   public final Handle register() {
      switch(this.stateId) {
         case 7:
            InsetsHolder holder = (InsetsHolder)this.firstArg;
            View view = (View)this.secondArg;
            // `accessCount` is a reference count: only the first registration attaches the shared
            // listener to the view, and later ones just raise the count.
            if (holder.accessCount == 0) {
               InsetsListener listener = holder.insetsListener;
               ViewInsetsApi.attach(view, listener);
               // A view already attached to a window would not get a fresh insets pass on its own,
               // so one is requested right away; views attached later are covered by the
               // attach-state listener added next.
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(listener);
               ViewInsets.setListener(view, listener);
            }

            // The count rises on every registration, including the first, and the returned action
            // gets the holder and view so that disposal can act on the same pair.
            holder.accessCount++;
            return new DisposeAction(holder, 0, view);
         default:
            // The item is appended to the runner's request list and the action is tagged 1 so
            // disposal handles the request case.
            Requester requester = (Requester)this.firstArg;
            RequestItem item = (RequestItem)this.secondArg;
            ((RequestRunner)requester).requests.append(item);
            return new DisposeAction(requester, 1, item);
      }
   }

   /**
    * Draws laid-out text with the captured brush after preparing the canvas target; id 0 reads the
    * layout from a `TextState` and every other id uses the captured `LaidOutText` directly.
    */
   public final void drawText(DrawTarget target) {
      switch(this.stateId) {
         case 0:
            ((CanvasDrawTarget)target).prepare();
            TextDrawing.drawText(target, ((TextState)this.firstArg).layoutResult, (TextBrush)this.secondArg, 0.0F, null, 60);
            return;
         default:
            ((CanvasDrawTarget)target).prepare();
            TextDrawing.drawText(target, (LaidOutText)this.firstArg, (TextBrush)this.secondArg, 0.0F, null, 60);
      }
   }

   /**
    * Places the captured item at the origin with a layer setting; id 15 takes `layerBlock` from a
    * `LayerStyle` and every other id takes `layerEffect` from a `ShadowStyle`.
    */
   public final void place(Placer placer) {
      switch(this.stateId) {
         case 15:
            Placer.placeLayer(placer, (PlaceableItem)this.firstArg, 0, 0, ((LayerStyle)this.secondArg).layerBlock, 4);
            return;
         default:
            Placer.placeLayer(placer, (PlaceableItem)this.firstArg, 0, 0, ((ShadowStyle)this.secondArg).layerEffect, 4);
      }
   }

   /**
    * Completion handlers run with the cause, which may be null; most cases ignore it and only undo
    * a registration or deliver a value captured at construction.
    */
   public final void onCompletion(Throwable cause) {
      switch(this.stateId) {
         case 4:
            ((GestureOwner)this.firstArg).gestures.remove((GestureNode)this.secondArg);
            return;
         case 11: {
            // The waiter is removed under the registry lock, so concurrent adds and removals on
            // `waiters` cannot interleave with it.
            WaiterRegistry registry = (WaiterRegistry)this.firstArg;
            Object lock = registry.lock;
            PendingWaiter pending = (PendingWaiter)this.secondArg;
            synchronized (lock) {
               List waiters = registry.waiters;
               Object waiter = pending.waiter;
               // If the pending entry holds no waiter, `remove(null)` is called, which changes the
               // list only if it holds a null element.
               waiters.remove(waiter != null ? (Waiter)waiter : null);
            }

            return;
         }
         case 12: {
            // Removes the captured listener under the registry lock; removing one that is not
            // present leaves the list unchanged.
            ListenerRegistry registry = (ListenerRegistry)this.firstArg;
            Object lock = registry.lock;
            Listener listener = (Listener)this.secondArg;
            synchronized (lock) {
               registry.listeners.remove(listener);
            }

            return;
         }
         case 13: {
            // Stores the job's final failure and moves it to `ShutDown` inside a single locked
            // block, so readers holding the same lock never see the phase change without the
            // stored failure.
            JobState state = (JobState)this.firstArg;
            Object lock = state.lock;
            Throwable failure = (Throwable)this.secondArg;
            Throwable stored = null;
            synchronized (lock) {
               // Only an existing failure is kept; a completion cause is attached to it as
               // suppressed unless the cause is null or a cancellation, and with no failure the
               // stored value becomes null whatever the cause was.
               if (failure != null) {
                  if (cause != null) {
                     // A cancellation is not attached as a suppressed exception.
                     if (cause instanceof CancellationException) {
                        cause = null;
                     }

                     if (cause != null) {
                        Throwables.attachSuppressed(failure, cause);
                     }
                  }

                  stored = failure;
               }

               state.failure = stored;
               state.status.moveTo(LifecyclePhase.ShutDown);
            }

            return;
         }
         case 24:
            ((ScheduledTask)this.firstArg).handler.removeCallbacks((Runnable)this.secondArg);
            return;
         case 25:
            ((CallbackSink)this.firstArg).deliver(((CallbackBox)this.secondArg).payload);
            return;
         // Ids with no case of their own here, such as 3, 10 and 17, hand the captured value to
         // the sink as it is.
         default:
            ((CallbackSink)this.firstArg).deliver(this.secondArg);
      }
   }

   /**
    * Writes semantics into the receiver, which must also be a `SemanticValues`; id 2 describes a
    * toggle and every other id describes text content.
    */
   public final void applySemantics(SemanticTarget receiver) {
      switch(this.stateId) {
         case 2: {
            ToggleState toggle = (ToggleState)this.firstArg;
            // The toggle's on state is written under the `focused` key, so that property follows
            // the toggle.
            boolean enabled = ToggleSupport.isOn(toggle);
            SemanticKey focused = SemanticKeys.focused;
            focused.assign(receiver, enabled);
            // The click action wraps the captured action target together with the toggle and is
            // stored with a null label.
            ToggleClickAction action = new ToggleClickAction((ActionTarget)this.secondArg, toggle);
            SemanticKey clickAction = SemanticActionKeys.clickAction;
            LabeledAction entry = new LabeledAction(null, action);
            ((SemanticValues)receiver).set(clickAction, entry);
            return;
         }
         default: {
            // The captured content is exposed as a one-element list under `textItems`, and a text
            // action that invokes the captured owner is added with a null label.
            TextContent content = (TextContent)this.firstArg;
            SemanticKey textItems = SemanticKeys.textItems;
            List list = Collections.singletonList(content);
            SemanticValues values = (SemanticValues)receiver;
            values.set(textItems, list);
            ActionInvoker invoker = new ActionInvoker((ActionOwner)this.secondArg, 1);
            values.set(SemanticActionKeys.textAction, new LabeledAction(null, invoker));
            return;
         }
      }
   }

}
