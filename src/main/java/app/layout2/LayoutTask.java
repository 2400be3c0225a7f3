/*
 * A three-argument transformer that, when applied to an element chain and a recorder, keeps
 * per-call state in recorder groups across recordings. It remembers a state cell, launches a
 * StateEffect on the event source, keeps an unlimited message channel and remembers the latest
 * target, the fallback and a StreamProcessor. It then registers a ResolveRequest with the context
 * resolver. Finally it attaches a KeyedElement keyed by mode and both flags, holding a
 * LayoutRenderer wired to the same channel and holders, and returns the attached result. Every
 * startGroup has a matching endGroup.
 */
package app.layout2;

import app.base.Slots;
import app.callbacks.KeyedElement;
import app.callbacks.StateEffect;
import app.channels.Channels;
import app.core.Defaults;
import app.core.Evaluator;
import app.element.ElementChain;
import app.element.EmptyChain;
import app.functions.BiTransformer;
import app.functions.Transformer;
import app.functions.TriTransformer;
import app.holders.MutableHolder;
import app.intrinsics.CoroutineIntrinsics;
import app.markers.EmptyMarker;
import app.messaging.MessageChannel;
import app.runtime.Recorder;
import app.runtime.RecorderImpl;
import app.state.EventSource;
import app.support.FontLoader;
import app.support.Task;
import kotlinx.coroutines.channels.Channel;

public final class LayoutTask extends Task implements TriTransformer {
    public final EventSource source;
    public final BiTransformer target;
    public final Transformer fallback;
    public final TriTransformer leftOperand;
    public final TriTransformer rightOperand;
    public final ValueResolver context;
    public final Orientation mode;
    public final boolean flagA;
    public final boolean flagB;

    public LayoutTask(ValueResolver context, Orientation mode,
            EventSource source, BiTransformer target, Transformer fallback,
            TriTransformer leftOperand, TriTransformer rightOperand, boolean flagA,
            boolean flagB) {
        super(3);
        this.source = source;
        this.target = target;
        this.fallback = fallback;
        this.leftOperand = leftOperand;
        this.rightOperand = rightOperand;
        this.context = context;
        this.mode = mode;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public Object apply(Object receiver, Object scope, Object index) {
        ElementChain tile = (ElementChain) receiver;
        Recorder flow = (Recorder) scope;
        ((Number) index).intValue();
        RecorderImpl pkg = (RecorderImpl) flow;
        // The outer group wraps the whole call. Each inner group guards one stored slot, so the
        // order of the inner groups must stay stable between calls.
        pkg.startGroup(597193710);
        pkg.startGroup(-492369756);
        Object slot = pkg.storedValue();
        EmptyMarker sentinel = Slots.EMPTY;
        // create and store the value only on first use
        if (slot == sentinel) {
            slot = FontLoader.createState(null);
            pkg.storeValue(slot);
        }
        pkg.endGroup(false);
        MutableHolder header = (MutableHolder) slot;
        pkg.startGroup(511388516);
        // The effect is rebuilt when the header cell or the source has changed since the last
        // recording, or on the first run. Otherwise the stored effect is reused.
        boolean obs = pkg.hasChanged(header);
        EventSource frame = this.source;
        obs = obs | pkg.hasChanged(frame);
        Object cached = pkg.storedValue();
        if (obs || cached == sentinel) {
            cached = new StateEffect(header, frame, 2);
            pkg.storeValue(cached);
        }
        pkg.endGroup(false);
        // Runs on every application, with the current source and either the reused effect or the
        // rebuilt one.
        CoroutineIntrinsics.launch(frame, (Transformer) cached, pkg);
        pkg.startGroup(-492369756);
        Object targetSlot = pkg.storedValue();
        // Created once and then kept, so later recordings see the same channel. That one channel
        // is passed to both the resolve request and the renderer.
        if (targetSlot == sentinel) {
            targetSlot = Channels.create(Channel.UNLIMITED, null, 6);
            pkg.storeValue(targetSlot);
        }
        pkg.endGroup(false);
        MessageChannel collector = (MessageChannel) targetSlot;
        // The target and the fallback reach the renderer as holders returned by rememberLatest,
        // not as the raw functions.
        MutableHolder transformData = FontLoader.rememberLatest(this.target, pkg);
        MutableHolder chainData = FontLoader.rememberLatest(this.fallback, pkg);
        MutableHolder contextData = FontLoader.rememberLatest(
                new StreamProcessor(this.leftOperand, this.rightOperand,
                        header, frame),
                pkg);
        ValueResolver providers = this.context;
        CoroutineIntrinsics.register(providers,
                new ResolveRequest(collector, providers, contextData,
                        this.mode, null),
                pkg);
        EmptyChain phase = EmptyChain.INSTANCE;
        // The attached element is keyed by these three values, so changing mode or either flag
        // produces a different key.
        Object[] deps = { this.mode, flagA, flagB };
        LayoutRenderer renderer = new LayoutRenderer(flagA, chainData, transformData,
                this.mode, collector, flagB, null);
        Evaluator evaluator = Defaults.EVALUATOR;
        Object execResult = FontLoader.attach(phase,
                new KeyedElement(deps, 6, renderer));
        pkg.endGroup(false);
        return execResult;
    }
}
