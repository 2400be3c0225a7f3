/*
 * Turns raw values, mostly positional lists, into typed model objects, and runs small state
 * updates on focus targets, layer holders and schemas. A single class backs thirty shared
 * instances, and each instance's `kindOrdinal` decides which branch `apply` takes. `apply` either
 * builds a value itself or hands off to one of four helpers (`checkTarget`, `checkValue`,
 * `applyDefault`, `updateHolder`), which switch on the same ordinal. List conversions share one
 * rule: an element that is `Boolean.FALSE` or null becomes null, and any other element goes
 * through a converter from `Adapters`. `updateHolder` writes into the static `Holder.scratch`
 * snapshot, which every caller reaching that branch shares.
 */
package app.convert;

import model.MutableSchema;
import model.Schema;

import checks.Checks;

import app.insets.UnknownStateException;

import core.Wrapper;
import core.VoidResult;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidComposeView;

import filter.Candidate;

import function.MapConsumer;

import internal.Equality;

import items.Item;
import items.ItemList;

import java.util.ArrayList;
import java.util.List;

import numbers.IntWrapper;

import runtime.FontLoader;
import runtime.FunctionBase;

import state.Counter;
import state.Payload;

import util.Helpers;

import values.FloatWrapper;

import wrappers.Wrapped;

import app.hook.Adapters;
import app.hook.Range;
import app.hook.Segment;
import app.hook.ShapeA;
import app.hook.ShapeB;
import app.hook.ShapeC;
import app.hook.ShapeD;
import app.hook.ThreadType;

import semantics.Entry;
import semantics.Marker;
import semantics.Token;

import adapter.Converter;

public final class TypeAdapters extends FunctionBase implements MapConsumer {
    // Selects which of the merged behaviours this instance performs.
    public final int kindOrdinal;

    /**
     * Thirty shared instances, one for each ordinal from 0 to 29; only the number passed decides
     * behaviour, so DO_KIND (ordinal 1) runs the schema-refresh branch of apply.
     */
    public static final TypeAdapters
        DEFAULT_KIND = new TypeAdapters(0),
        DO_KIND = new TypeAdapters(1),
        SYNCHRONIZED_KIND = new TypeAdapters(27),
        ELSE_KIND = new TypeAdapters(2),
        FOR_KIND = new TypeAdapters(8),
        GOTO_KIND = new TypeAdapters(9),
        IMPORT_KIND = new TypeAdapters(12),
        INSTANCEOF_KIND = new TypeAdapters(13),
        INTERFACE_KIND = new TypeAdapters(14),
        NATIVE_KIND = new TypeAdapters(15),
        NEW_KIND = new TypeAdapters(16),
        NULL_KIND = new TypeAdapters(17),
        PACKAGE_KIND = new TypeAdapters(18),
        PRIVATE_KIND = new TypeAdapters(19),
        PROTECTED_KIND = new TypeAdapters(20),
        PUBLIC_KIND = new TypeAdapters(21),
        RETURN_KIND = new TypeAdapters(22),
        STATIC_KIND = new TypeAdapters(23),
        STRICTFP_KIND = new TypeAdapters(24),
        SUPER_KIND = new TypeAdapters(25),
        SWITCH_KIND = new TypeAdapters(26),
        THIS_KIND = new TypeAdapters(28),
        THROW_KIND = new TypeAdapters(29),
        IMPLEMENTS_KIND = new TypeAdapters(11),
        IF_KIND = new TypeAdapters(10),
        FALSE_KIND = new TypeAdapters(5),
        FINAL_KIND = new TypeAdapters(6),
        FINALLY_KIND = new TypeAdapters(7),
        ENUM_KIND = new TypeAdapters(3),
        EXTENDS_KIND = new TypeAdapters(4);

    /**
     * Any int is accepted; an ordinal not matched by apply's cases falls to its default branch,
     * which converts a list of points.
     */
    public TypeAdapters(final int kind)
    {
        super(1);

        this.kindOrdinal = kind;
    }

    /**
     * Resolves the target to a token with FontLoader.resolve; every kind requires a non-null
     * token, and ordinals 14, 15 and 21 also require a present Entry, while 17 further requires
     * the PRESENT marker on that entry.
     */
    public final java.lang.Boolean checkTarget(final Target focusTarget)
    {
        boolean result = true;

        switch (this.kindOrdinal) {
            case 16:
                result = FontLoader.resolve(focusTarget) != null;
                break;
            case 17:
                Long longToken = FontLoader.resolve(focusTarget);

                // findEntry is called only for a non-null token, so a target that cannot be
                // resolved yields false without a lookup.
                Entry focusEntry = longToken != null ? Helpers.findEntry(longToken) : null;

                result = focusEntry != null && focusEntry.present && focusEntry.has(Marker.PRESENT);
                break;
            case 14:
            case 21:
            case 15:
                Long focusToken = FontLoader.resolve(focusTarget);

                Entry entry = focusToken == null ? null : Helpers.findEntry(focusToken);

                result = entry != null && entry.present;
                break;
            default:
                result = FontLoader.resolve(focusTarget) != null;
        }

        return result;
    }

    /**
     * Ordinal 4 returns the inverse of LegacyState.isActive, so an active state gives false; every
     * other ordinal, including 19 as routed by apply, uses Helpers.asBoolean.
     */
    public final java.lang.Boolean checkValue(final Object o)
    {
        java.lang.Boolean result;

        switch (this.kindOrdinal) {
            case 4:
                result = !((LegacyState) o).isActive();
                break;
            default:
                result = Helpers.asBoolean(o);
        }

        return result;
    }

    /**
     * Acts only on a pending target: ordinals 7 and 8 hide it, 9 disables it, 5 and 6 clear
     * pending, and any other ordinal (10 via apply) clears selection; a target that is not pending
     * is left unchanged.
     */
    public final void applyDefault(final Target target)
    {
        switch (this.kindOrdinal) {
            case 7:
                if (target.isPending()) {
                    target.setVisible(false);
                    break;
                }
                break;
            case 9:
                if (target.isPending()) {
                    target.setEnabled(false);
                    break;
                }
                break;
            case 6:
                if (target.isPending()) {
                    target.setPending(false);
                    break;
                }
                break;
            case 5:
                if (target.isPending()) {
                    target.setPending(false);
                    break;
                }
                break;
            case 8:
                if (target.isPending()) {
                    target.setVisible(false);
                    break;
                }
                break;
            default:
                if (target.isPending()) {
                    target.setSelected(false);
                }
        }
    }

    /**
     * Ordinal 2 only invalidates the holder's repaintable, if one exists. Other ordinals skip
     * disabled holders, flush holders without a snapshot, and otherwise flush and then trigger
     * relayout only if flush changed a transform field.
     */
    public final void updateHolder(final Holder cacheEntry)
    {
        switch (kindOrdinal) {
            case 2:
                Repaintable repaintable = cacheEntry.repaintable;
                if (repaintable != null)
                    repaintable.invalidate();
                break;
            default:
                if (!cacheEntry.isEnabled()) {
                    return;
                }
                Snapshot refCopy = cacheEntry.snapshot;
                if (refCopy == null) {
                    cacheEntry.flush();
                    return;
                } else {
                    // Keep the previous values in the shared scratch snapshot to detect changes made by flush().
                    Snapshot dirtyCopy = Holder.scratch;

                    dirtyCopy.scaleX = refCopy.scaleX;
                    dirtyCopy.scaleY = refCopy.scaleY;
                    dirtyCopy.translationX = refCopy.translationX;
                    dirtyCopy.translationY = refCopy.translationY;
                    dirtyCopy.rotationX = refCopy.rotationX;
                    dirtyCopy.rotationY = refCopy.rotationY;
                    dirtyCopy.rotationZ = refCopy.rotationZ;
                    dirtyCopy.cameraDistance = refCopy.cameraDistance;
                    dirtyCopy.transformOrigin = refCopy.transformOrigin;

                    // flush may rewrite refCopy in place, so the copy taken just above is the only
                    // record of the earlier values.
                    cacheEntry.flush();

                    // Any single difference moves on to relayout; for example, scaleX 1.0 before
                    // flush and 1.5 after fails this test, so the target is re-laid out and
                    // re-dispatched.
                    if (dirtyCopy.scaleX == refCopy.scaleX && dirtyCopy.scaleY == refCopy.scaleY
                            && dirtyCopy.translationX == refCopy.translationX && dirtyCopy.translationY == refCopy.translationY
                            && dirtyCopy.rotationX == refCopy.rotationX && dirtyCopy.rotationY == refCopy.rotationY
                            && dirtyCopy.rotationZ == refCopy.rotationZ && dirtyCopy.cameraDistance == refCopy.cameraDistance
                            && dirtyCopy.transformOrigin == refCopy.transformOrigin) {
                        return;
                    }

                    Target focusTarget = cacheEntry.target;

                    Layout layoutLoader = focusTarget.layout;
                    // Layout work happens only when depth is above zero; a dirty layout first
                    // clears the target's pending flag, and then the loader resolves.
                    if (layoutLoader.depth > 0) {
                        if (layoutLoader.dirty) {
                            focusTarget.setPending(false);
                        }
                        layoutLoader.loader.resolve();
                    }

                    ViewHandle focusHandle = focusTarget.viewHandle;
                    // Without a view handle no positioned dispatch is scheduled; the cast assumes
                    // that the handle is an AndroidComposeView.
                    if (focusHandle != null) {
                        AndroidComposeView composeView = (AndroidComposeView) focusHandle;

                        // needsOnPositionedDispatch is set after this notification and before
                        // scheduleMeasureAndLayout(null) runs, so the order of these three steps is kept.
                        composeView.measureAndLayoutDelegate.onPositionedDispatcher.layoutNodes.add(focusTarget);

                        focusTarget.needsOnPositionedDispatch = true;
                        composeView.scheduleMeasureAndLayout(null);
                    }
                }
        }
    }

    /**
     * Side-effect branches return the shared VoidResult.INSTANCE; the other branches return a new
     * object or a Boolean.
     */
    @Override
    public final Object apply(final Object o)
    {
        VoidResult voidResult = VoidResult.INSTANCE;

        switch (this.kindOrdinal) {
            case 24:
                List<?> list0 = (List<?>) o;

                // The output keeps the input's length and positions, so [FALSE, x] becomes [null,
                // segment converted from x].
                final ArrayList<Segment> segments = new ArrayList<>(list0.size());

                final int segmentCount = list0.size();
                for (int i = 0; i < segmentCount; i++) {
                    final Object segmentItem = list0.get(i);

                    Segment validSegment = Equality.equal(segmentItem, java.lang.Boolean.FALSE) || segmentItem == null ? null : (Segment) Adapters.segmentListAdapter.convert(segmentItem);

                    segments.add(validSegment);
                }
                return segments;
            case 26:
                // Unboxes the Float, so a null input throws NullPointerException.
                return new FloatWrapper(((Float) o).floatValue());
            case 28:
                return new IntWrapper((java.lang.Integer) o);
            case 20:
                Checks.check(o);
                return voidResult;
            case 19:
                return checkValue(o);
            case 12:
                final Candidate candidate = (Candidate) o;
                return java.lang.Boolean.FALSE;
            case 16:
                return checkTarget((Target) o);
            case 15:
                return checkTarget((Target) o);
            case 22:
                return checkTarget((Target) o);
            case 3:
                updateHolder((Holder) o);
                return voidResult;
            case 21:
                return checkTarget((Target) o);
            case 17:
                return checkTarget((Target) o);
            case 4:
                return checkValue(o);
            case 10:
                applyDefault((Target) o);
                return voidResult;
            case 5:
                applyDefault((Target) o);
                return voidResult;
            case 6:
                applyDefault((Target) o);
                return voidResult;
            case 7:
                applyDefault((Target) o);
                return voidResult;
            case 9:
                applyDefault((Target) o);
                return voidResult;
            case 8:
                applyDefault((Target) o);
                return voidResult;
            case 2:
                updateHolder((Holder) o);
                return voidResult;
            case 13:
                final Token token = (Token) o;
                return voidResult;
            case 27:
                final Wrapper rawWrapper = (Wrapper) o;
                // Rewraps the value held by the incoming Wrapper in a new Wrapped.
                return new Wrapped(rawWrapper.value);
            case 1:
                final Source source = (Source) o;

                // Only a ready source is processed; the old schema is read before updateSchema, so
                // Helpers.commit runs only when Equality.equal reports that the schema changed.
                if (source.isReady()) {
                    MutableSchema mutableSchema = (MutableSchema) source.item;

                    Schema previousSchema = mutableSchema.schema;
                    mutableSchema.updateSchema();

                    if (!Equality.equal(previousSchema, mutableSchema.schema)) {
                        Helpers.commit(mutableSchema);
                    }
                }
                return voidResult;
            case 11:
                final Configuration configuration = (Configuration) o;
                return voidResult;
            case 0:
                ((StateHolder) o).state().active = false;
                return voidResult;
            case 18:
                final Payload payload = (Payload) o;

                return new Counter();
            case 14:
                return checkTarget((Target) o);
            case 23:
                // Expects at least four elements: index 0 is the name, and indexes 1, 2 and 3 are
                // converted with stringListAdapter; a missing index throws
                // IndexOutOfBoundsException.
                List<?> list1 = (List<?>) o;

                final Converter stringAdapter = Adapters.stringListAdapter;

                final Object paint = list1.get(1);
                List segs = Equality.equal(paint, java.lang.Boolean.FALSE) || paint == null ? null : (List) stringAdapter.convert(paint);

                final Object fill = list1.get(2);
                List pads = Equality.equal(fill, java.lang.Boolean.FALSE) || fill == null ? null : (List) stringAdapter.convert(fill);

                final Object nameValue = list1.get(0);
                final String rangeName = nameValue != null ? (String) nameValue : null;

                // Empty or absent lists at indexes 1 and 2 both become null, but the index 3
                // result is passed on as converted, even when empty.
                if (segs == null || segs.isEmpty())
                    segs = null;

                if (pads == null || pads.isEmpty())
                    pads = null;

                final Object cycleLength = list1.get(3);

                List paddings = null;
                if (!Equality.equal(cycleLength, java.lang.Boolean.FALSE) && cycleLength != null) {
                    paddings = (List) stringAdapter.convert(cycleLength);
                }

                return new Range(rangeName, segs, pads, paddings);
            case 25:
                List<?> payloadList = (List<?>) o;

                // Layout is thread type at 0, shape at 1, score delta at 2, combo meter at 3 and
                // token at 4; indexes 2 and 3 are unboxed, so null there throws
                // NullPointerException.
                ThreadType threadType = (ThreadType) payloadList.get(0);

                int scoreDelta = (java.lang.Integer) payloadList.get(2);

                int comboMeter = (java.lang.Integer) payloadList.get(3);

                String payloadToken = (String) payloadList.get(4);

                Object shapeValue;

                // The thread type's ordinal selects the shape converter: 0 uses A, 1 uses B, 2
                // uses C and 3 uses D; any ordinal not listed throws UnknownStateException.
                switch (threadType.ordinal()) {
                    case 0:
                        shapeValue = payloadList.get(1);
                        return new Segment(!Equality.equal(shapeValue, java.lang.Boolean.FALSE) && shapeValue != null ? (ShapeA) Adapters.shapeAAdapter.convert(shapeValue) : null, scoreDelta, comboMeter, payloadToken);
                    case 3:
                        shapeValue = payloadList.get(1);
                        return new Segment(!Equality.equal(shapeValue, java.lang.Boolean.FALSE) && shapeValue != null ? (ShapeD) Adapters.shapeDAdapter.convert(shapeValue) : null, scoreDelta, comboMeter, payloadToken);
                    case 1:
                        shapeValue = payloadList.get(1);
                        return new Segment(!Equality.equal(shapeValue, java.lang.Boolean.FALSE) && shapeValue != null ? (ShapeB) Adapters.shapeBAdapter.convert(shapeValue) : null, scoreDelta, comboMeter, payloadToken);
                    case 2:
                        shapeValue = payloadList.get(1);
                        return new Segment(!Equality.equal(shapeValue, java.lang.Boolean.FALSE) && shapeValue != null ? (ShapeC) Adapters.shapeCAdapter.convert(shapeValue) : null, scoreDelta, comboMeter, payloadToken);
                    case 4:
                        shapeValue = payloadList.get(1);
                        // For ordinal 4 the shape is taken as a plain string, and only null maps
                        // to null here.
                        return new Segment(shapeValue != null ? (String) shapeValue : null, scoreDelta, comboMeter, payloadToken);
                    default:
                        throw new UnknownStateException();
                }
            default:
                // Reached by ordinal 29 and by any ordinal outside 0 to 28; it applies the same
                // FALSE-or-null rule per element with pointListAdapter and wraps the result in an
                // ItemList.
                List<?> list2 = (List<?>) o;

                final ArrayList<Item> itemList = new ArrayList<>(list2.size());

                final int itemCount = list2.size();
                for (int i = 0; i < itemCount; i++) {
                    final Object elem = list2.get(i);

                    Item item;

                    if (Equality.equal(elem, java.lang.Boolean.FALSE) || elem == null)
                        item = null;
                    else
                        item = (Item) Adapters.pointListAdapter.convert(elem);

                    itemList.add(item);
                }
                return new ItemList(itemList);
        }
    }
}
