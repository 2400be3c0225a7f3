/*
 * Runs composition side effects kept in a composer's slot: launch stores what a plain effect
 * returns, and register stores a launched Job. Each reruns only on its first pass or when its key
 * changes, clearing the previous result first.
 */
package app.intrinsics;

import app.base.Slots;
import app.functions.Transformer;
import app.runtime.EffectScope;
import app.runtime.RecorderImpl;
import concurrent.Handle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Effects kept in a composer's slots: run on the first pass and again whenever their key changes. */
public final class CoroutineIntrinsics {
    /** The composition local providing the CoroutineScope that effects are launched in. */
    public static final Object SCOPE = new Object();

    private CoroutineIntrinsics() {
    }

    /** Runs effect, first disposing what its last run gave. */
    public static void launch(Object key, Transformer effect, RecorderImpl composer) {
        boolean changed = composer.hasChanged(key);
        Object held = composer.storedValue();
        if (changed || held == Slots.EMPTY) {
            // Only a Handle is disposed; any other stored result, including null, is simply
            // replaced.
            if (held instanceof Handle) {
                ((Handle) held).dispose();
            }
            composer.storeValue(effect.apply(new EffectScope()));
        }
    }

    /** Launches block (a suspend lambda taking the scope), first cancelling its last launch. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void register(Object key, Function2 block, RecorderImpl composer) {
        boolean changed = composer.hasChanged(key);
        Object job = composer.storedValue();
        if (changed || job == Slots.EMPTY) {
            // cancel doesn't wait, so the old job may still be finishing when the new one starts.
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            CoroutineScope scope = (CoroutineScope) composer.consume(SCOPE);
            // The Job is stored so that the next key change can cancel it.
            composer.storeValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
    }
}
