/*
 * Runs one of many small actions chosen by an integer type fixed at construction, each acting on
 * one target object and, through transform, on an input. transform casts the input and the target
 * to the classes its branch needs, then returns either a computed value or VoidResult.INSTANCE for
 * branches that only have side effects. consume, apply and buildElement are shared helpers that
 * transform reaches from types 14 and 27, 10 and 28, and 19 and 26. Each helper switches on type
 * again, so the second type of each pair takes that helper's default branch. A type paired with a
 * target of the wrong class fails with a ClassCastException at the cast.
 */
package fling;

import accessibility.AccessibilityInfo;

import android.content.res.Configuration;

import androidx.compose.ui.graphics.ColorKt;

import animation.Vec4;

import async.PendingResult;

import callbacks.Setter;
import callbacks.Transformer;

import color.PackedColor;

import colorspace.ColorSpaces;
import colorspace.ScopeHost;

import drawing.DrawNode;

import events.ConfigHolder;
import events.EventSink;

import focus.FocusTarget;
import focus.Toggle;

import functions.Task;

import geometry.IntOffset;

import handlers.EventHandler;

import helpers.Helpers;

import input.PendingWork;
import input.PointerChange;

import internal.FocusUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import keys.AlignmentKey;
import keys.LinkState;

import layout.AlignmentLineSet;
import layout.Coordinator;
import layout.LayoutItem;
import layout.MeasureAlignmentLines;
import layout.SnapshotObserver;

import links.LinkHolder;

import matrix.MatrixMath;

import modifier.ConfigurationListener;
import modifier.Element;
import modifier.ElementScope;
import modifier.ElementSpec;
import modifier.LocalKey;

import nodes.Renderable;

import platform.LayerNode;
import platform.LayerOwner;
import platform.LayerUpdate;
import platform.LocalKeys;
import platform.SemanticsHolder;

import results.VoidResult;

import scroll.LayoutElement;
import scroll.ScrollPosition;

import search.FocusSearch;

import semantics.AccessibilityKeys;
import semantics.PropertyKey;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;
import semantics.SemanticsSource;

import size.PropertyRef;

import support.ResumeHandle;
import support.ResumeHandleImpl;

import toggles.ToggleSource;
import toggles.ToggleSourceImpl;
import toggles.ToggleValue;

import tree.InputEvent;
import tree.TreeNode;

import typeface.TypefaceRequest;
import typeface.TypefaceResolver;
import typeface.Weight;

public final class ConverterTask extends Task implements Transformer {
    /**
     * Selects the branch in every method; a type with no matching case falls to that method's
     * default branch.
     */
    public final int type;
    /**
     * The object each branch acts on; its required class depends on type, for example an EventSink
     * for 14 or a ScrollPosition for 2.
     */
    public final Object target;

    public ConverterTask(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }

    /**
     * Type 19 wraps the target as an ElementSpec with a first argument of 1. Every other type,
     * including 26 when it arrives from transform, wraps the target as a SemanticsHolder with 3.
     */
    public final Element buildElement() {
        switch (this.type) {
            case 19: {
                return new LayoutElement(1, (ElementSpec) this.target);
            }
            default: {
                return new LayoutElement(3, (SemanticsHolder) this.target);
            }
        }
    }

    /**
     * Type 14 appends the value to the target sink's buffer. Every other type ignores the value
     * and completes the target PendingResult with VoidResult.INSTANCE.
     */
    public final void consume(Object value) {
        switch (this.type) {
            case 14: {
                EventSink sink = (EventSink) this.target;
                // A closed sink accepts nothing more, so the value is discarded and no lock is
                // taken.
                if (sink.closed) {
                    return;
                }
                // The add runs under the sink's own lock, so it cannot interleave with other code
                // that holds that lock around the buffer.
                synchronized (sink.lock) {
                    sink.buffer.add(value);
                }
                return;
            }
            default: {
                PendingResult deferred = (PendingResult) this.target;
                deferred.complete(VoidResult.INSTANCE);
                return;
            }
        }
    }

    /**
     * Type 10 stores the target AccessibilityInfo under AccessibilityKeys.primaryKey in the
     * receiver. Every other type passes the target SemanticsSource's value to
     * SemanticsProps.apply.
     */
    public final void apply(SemanticsReceiver state) {
        switch (this.type) {
            case 10: {
                AccessibilityInfo info = (AccessibilityInfo) this.target;
                PropertyRef[] properties = SemanticsProps.properties;
                PropertyKey key = AccessibilityKeys.primaryKey;
                PropertyRef property = SemanticsProps.properties[16];
                key.set(state, info);
                return;
            }
            default: {
                SemanticsProps.apply(state, ((SemanticsSource) this.target).value);
                return;
            }
        }
    }

    @Override
    public final Object transform(Object input) {
        // Returned by each branch whose work is only side effects.
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.type) {
            case 0: {
                // Cubes the vector components, maps them back through the inverse matrix and packs a color.
                Vec4 vector = (Vec4) input;
                // The components arrive as (alpha, c1, c2, c3), the order that TypeConverter type
                // 0 produces. Cubing them undoes the cube roots taken there, and then the inverse
                // matrix is applied.
                double exponent = 3.0F;
                float first = (float) Math.pow(vector.y, exponent);
                float second = (float) Math.pow(vector.z, exponent);
                float third = (float) Math.pow(vector.w, exponent);
                float[] inverseMatrix = MatrixMath.inverseMatrix;
                float red = MatrixMath.multiplyRow(0, first, second, third, inverseMatrix);
                float green = MatrixMath.multiplyRow(1, first, second, third, inverseMatrix);
                float blue = MatrixMath.multiplyRow(2, first, second, third, inverseMatrix);
                // Alpha is clamped to 0..1 and each matrix result to -2..2. The color is then
                // built in sRGB and converted into the target ScopeHost's space; for example, an
                // alpha of 1.2 becomes 1.0.
                float alpha = FocusUtils.clamp(vector.x, 0.0F, 1.0F);
                long packed = PackedColor.convert(ColorKt.Color(
                        FocusUtils.clamp(red, -2.0F, 2.0F), FocusUtils.clamp(green, -2.0F, 2.0F),
                        FocusUtils.clamp(blue, -2.0F, 2.0F), alpha, ColorSpaces.srgb), (ScopeHost) this.target);
                return new PackedColor(packed);
            }

            case 1: {
                // Mode 1 disables the toggle and any other mode enables it.
                int value = ((ToggleValue) ((ToggleSourceImpl) (ToggleSource) this.target).state.getValue()).mode;
                ((Toggle) input).setEnabled(!(value == 1));
                return unit;
            }

            case 2: {
                float floatValue = ((Number) input).floatValue();
                ScrollPosition anchor = (ScrollPosition) this.target;
                // Adds the input delta and the remainder left from the previous call to the
                // current integer position, then clamps the sum to 0..maxValue. Example: position
                // 98, remainder 0, input 5 and max 100 give 103, which clamps to 100. So changed
                // is true, value is 2, the position becomes 100, and 2, the amount actually
                // applied, is returned. When nothing is clamped, the input delta itself is
                // returned.
                float unconsumedOffset = anchor.getValue() + floatValue + anchor.remainder;
                float maxBounds = FocusUtils.clamp(unconsumedOffset, 0.0F,
                        ((Number) anchor.maxValue.getValue()).intValue());
                boolean changed = !(unconsumedOffset == maxBounds);
                float value = maxBounds - anchor.getValue();
                int roundedValue = MatrixMath.roundToInt(value);
                int newValue = anchor.getValue() + roundedValue;
                anchor.position.set(newValue);
                // Keeps the part lost to rounding, so small deltas build up across calls and are
                // not dropped. For example, if roundToInt turns 0.4 into 0, a remainder of 0.4
                // carries into the next call.
                anchor.remainder = value - roundedValue;
                return changed ? value : floatValue;
            }

            case 3: {
                LinkState connState = (LinkState) input;
                ((LinkHolder) this.target).state = connState;
                return unit;
            }

            case 4: {
                PointerChange pointerChange = (PointerChange) input;
                switch (this.type) {
                    case 4: {
                        Setter setter = (Setter) this.target;
                        // The offset comes from findNextFocus with false, whereas TypeConverter's
                        // change readers pass true. The change is consumed only after the setter
                        // has received it.
                        long change = FocusSearch.findNextFocus(pointerChange, false);
                        setter.set(pointerChange, new IntOffset(change));
                        pointerChange.consume();
                        return unit;
                    }
                    default:
                        Helpers.fail(this.target);
                        throw null;
                }
            }

            case 10:
                apply((SemanticsReceiver) input);
                return unit;

            case 12: {
                ((Number) input).floatValue();
                // This branch never returns normally: if Helpers.fail returns, throw null raises a
                // NullPointerException.
                Helpers.fail(this.target);
                throw null;
            }

            case 14:
                consume(input);
                return unit;

            case 15: {
                FocusTarget event = (FocusTarget) input;
                Boolean result;
                // An event on the target node itself yields false without any search.
                if (FocusUtils.isSameNode(event, (FocusTarget) this.target)) {
                    result = Boolean.FALSE;
                } else {
                    // The search result only has to be a FocusTarget, otherwise
                    // IllegalStateException is thrown. The focus request is then made for the
                    // event, not for the node that was found.
                    TreeNode lastMarkedOwner = FocusSearch.findFocusRoot(event, 1024);
                    if (!(lastMarkedOwner instanceof FocusTarget)) {
                        lastMarkedOwner = null;
                    }
                    if ((FocusTarget) lastMarkedOwner == null) {
                        throw new IllegalStateException("Focus search landed at the root.".toString());
                    }
                    result = FocusSearch.requestFocusFor(event);
                }
                return result;
            }

            case 18: {
                Renderable renderable = (Renderable) input;
                ((DrawNode) this.target).renderer.render(renderable);
                return unit;
            }

            case 19: {
                ElementScope scope = (ElementScope) input;
                return buildElement();
            }

            case 20: {
                Throwable throwable = (Throwable) input;
                PendingWork handlerRef = (PendingWork) this.target;
                ResumeHandle doneRef = handlerRef.continuation;
                // Fails the stored continuation with the throwable if there is one. The field is
                // then cleared, so a repeated call finds null and does nothing.
                if (doneRef != null) {
                    ((ResumeHandleImpl) doneRef).fail(throwable);
                }
                handlerRef.continuation = null;
                return unit;
            }

            case 22: {
                LayoutItem item = (LayoutItem) input;
                // Inactive items add nothing. For an active item, a dirty alignment state is
                // refreshed first so the values read next are current.
                if (item.isActive()) {
                    if (item.alignmentState().dirty) {
                        item.refresh();
                    }
                    HashMap alignmentValues = item.alignmentState().values;
                    AlignmentLineSet lineSet = (AlignmentLineSet) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) alignmentValues.entrySet()) {
                        // Each of the item's own alignment values is recorded against the item's
                        // coordinator.
                        AlignmentLineSet.add(lineSet, (AlignmentKey) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), item.coordinator());
                    }
                    // Then walks the wrapped chain, starting at the coordinator that the item's
                    // coordinator wraps. The walk stops on reaching the line set owner's
                    // coordinator, which is not visited. At each step, every key that linesOf
                    // returns for that coordinator is read again and added.
                    for (Coordinator coordinator = item.coordinator().wrapped; !FocusUtils.isSameNode(coordinator,
                            lineSet.owner.coordinator()); coordinator = coordinator.wrapped) {
                        for (AlignmentKey key : (Set<AlignmentKey>) lineSet.linesOf(coordinator).keySet()) {
                            int lineValue;
                            // Mode 0 reads the line from the coordinator itself and any other mode
                            // reads it from its delegate. The cast requires lineSet to be a
                            // MeasureAlignmentLines.
                            switch (((MeasureAlignmentLines) lineSet).mode) {
                                case 0:
                                    lineValue = coordinator.lineValue(key);
                                    break;
                                default:
                                    lineValue = coordinator.delegate.lineValue(key);
                                    break;
                            }
                            AlignmentLineSet.add(lineSet, key, lineValue, coordinator);
                        }
                    }
                }
                return unit;
            }

            case 23: {
                InputEvent event = (InputEvent) input;
                ((EventHandler) this.target).handle(event);
                // The event counts as handled whatever the handler does, because TRUE is always
                // returned.
                return Boolean.TRUE;
            }

            case 24: {
                LayerNode layer = (LayerNode) input;
                LayerOwner owner = (LayerOwner) this.target;
                int[] flags = LayerOwner.flags;
                // Detached layers are skipped. For an attached layer, the update runs through the
                // view's snapshot observer, which receives the layer and owner.onCommit.
                if (layer.isAttached()) {
                    SnapshotObserver snapshotObserver = owner.view.getSnapshotObserver();
                    LayerUpdate update = new LayerUpdate(owner, layer);
                    snapshotObserver.observeReads(layer, owner.onCommit, update);
                }
                return unit;
            }

            case 25: {
                Configuration configuration = (Configuration) input;
                ConfigHolder holder = (ConfigHolder) this.target;
                LocalKey localKey = LocalKeys.localKey;
                ((ConfigurationListener) holder).onConfigurationChanged(configuration);
                return unit;
            }

            case 26: {
                ElementScope scope = (ElementScope) input;
                // Reaches buildElement's default branch, so the target must be a SemanticsHolder.
                return buildElement();
            }

            case 27:
                // Reaches consume's default branch: the input is ignored and the target
                // PendingResult is completed.
                consume(input);
                return unit;

            case 28:
                // Reaches apply's default branch, which applies the target SemanticsSource's
                // value.
                apply((SemanticsReceiver) input);
                return unit;

            default: {
                // Any type without its own case lands here. The request is copied with null as the
                // first constructor argument, keeping its weight, style, synthesis and cache key,
                // and the value of the resolver's result is returned.
                TypefaceRequest request = (TypefaceRequest) input;
                TypefaceResolver resolver = (TypefaceResolver) this.target;
                Weight weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).getValue();
            }
        }
    }
}
