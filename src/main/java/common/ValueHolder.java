/*
 * A multi-purpose holder whose three slots mean different things depending on the constructor,
 * with kind set to match. Kind 9 wraps reflective access to a field of first through
 * getFieldValue, setValue and toString. Kind 4 forms a chain that isActive walks through second.
 * Kind 5 keeps a reusable MeasureResult that updateStyle fills and passes to a measurer, while
 * restoreState resizes a widget and then lays out the stored container.
 */
package common;

import widgets.Widget;
import widgets.WidgetContainer;

import content.ContentInfo;

import observe.ValueSource;

import android.content.ClipDescription;
import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;

import measuring.WidgetMeasurer;

import support.Clearable;

import sizing.MeasureResult;

import location.LocationListeners;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import registry.ResultRegistry;

import result.ResultContract;

import app.runtime.ValueState;

/**
 * Three untyped slots whose layout depends on the constructor used; kind records which one.
 * Each method casts the slots to its own layout, so calling it on a holder built by another
 * constructor fails with ClassCastException.
 */
public final class ValueHolder implements ContentInfo, Clearable {
    public static ValueHolder instance;
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    public ValueHolder(WidgetContainer container) {
        kind = 5;
        this.first = new ArrayList();
        this.second = new MeasureResult();
        this.third = container;
    }

    public ValueHolder(Object value) {
        kind = 10;
        this.first = value;
        this.second = new ArrayList();
        this.third = new ArrayList();
    }

    /**
     * This is the only constructor that takes kind from the caller; the others set it themselves.
     */
    public ValueHolder(Object first, Object second, Object third, int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the field in second and its owning object in first, the layout that getFieldValue and
     * setValue read.
     */
    public ValueHolder(Object source, Object target, Field field) {
        this.kind = 9;
        this.third = source;
        this.first = target;
        this.second = field;
    }

    public ValueHolder(Runnable runnable) {
        this.kind = 6;
        this.second = new CopyOnWriteArrayList();
        this.third = new HashMap();
        this.first = runnable;
    }

    public ValueHolder(Context context, LocationManager locationManager) {
        this.kind = 2;
        this.third = new LocationListeners();
        this.first = context;
        this.second = locationManager;
    }

    public ValueHolder(ValueSource source, ValueHolder parent) {
        this.kind = 4;
        this.first = source;
        this.second = parent;
        // Captures the source's value now; isActive later compares against this snapshot.
        this.third = source.getValue();
    }

    public ValueHolder(ResultRegistry registry, String key, ResultContract contract) {
        this.kind = 0;
        this.third = registry;
        this.first = key;
        this.second = contract;
    }

    /**
     * Appends to the list in second, which the kind 10 constructor creates.
     */
    public void addValue(boolean value) {
        ((ArrayList) this.second).add(Boolean.valueOf(value));
    }

    @Override
    public void clear() {
    }

    /**
     * A null field yields null rather than an error. Any exception from Field.get, such as
     * IllegalAccessException, is rethrown unchecked.
     */
    public Object getFieldValue() {
        try {
            Field field = (Field) this.second;
            return field != null ? field.get(this.first) : null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Uri getOutputUri() {
        return (Uri) this.first;
    }

    @Override
    public ClipDescription getClipDescription() {
        return (ClipDescription) this.second;
    }

    @Override
    public Object getNull() {
        return null;
    }

    public Object getValueOrNull() {
        Object fieldValue = getFieldValue();
        return fieldValue != null ? fieldValue : null;
    }

    @Override
    public Uri getUri() {
        return (Uri) this.third;
    }

    /**
     * Compares by reference, not by equals. It returns true as soon as this holder's current value
     * is a different object from its snapshot. Otherwise it returns the parent's answer, and a
     * null parent ends the walk with false.
     */
    public boolean isActive() {
        if (((ValueState) this.first).getValue() != this.third) {
            return true;
        }
        ValueHolder valueHolder = (ValueHolder) this.second;
        return valueHolder != null && valueHolder.isActive();
    }

    /**
     * The anchor's minimums are set to zero while width and height are set, then put back, with a
     * negative saved minimum stored as 0. For example, -5 becomes 0 and 12 stays 12. Layout then
     * runs on this holder's own container in third, not on the anchor.
     */
    public void restoreState(WidgetContainer anchor, int width, int height) {
        int minWidth = anchor.minWidth;
        int minHeight = anchor.minHeight;
        anchor.minWidth = 0;
        anchor.minHeight = 0;
        anchor.setWidth(width);
        anchor.setHeight(height);
        if (minWidth < 0) {
            anchor.minWidth = 0;
        } else {
            anchor.minWidth = minWidth;
        }
        if (minHeight < 0) {
            anchor.minHeight = 0;
        } else {
            anchor.minHeight = minHeight;
        }
        ((WidgetContainer) this.third).layout();
    }

    /**
     * A null field makes this a no-op; access failures propagate as IllegalAccessException.
     */
    public void setValue(Object object) throws IllegalAccessException {
        Field field = (Field) this.second;
        if (field != null) {
            field.set(this.first, object);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                StringBuilder sb = new StringBuilder("[");
                Object fieldValue = getFieldValue();
                sb.append(fieldValue != null ? fieldValue.getClass().getName() : "<empty>");
                sb.append("] in [");
                Object target = this.first;
                sb.append(target != null ? target.getClass().getName() : "<empty>");
                sb.append("] value \"");
                sb.append(getFieldValue());
                sb.append("\"");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public boolean updateStyle(WidgetMeasurer measurer, Widget widget, boolean useCurrentDimensions) {
        // The same MeasureResult is refilled on every call, so each field the measurer reads is
        // set here first.
        MeasureResult result = (MeasureResult) this.second;
        int[] behaviors = widget.dimensionBehaviors;
        result.horizontalBehavior = behaviors[0];
        result.verticalBehavior = behaviors[1];
        result.horizontalDimension = widget.getWidth();
        result.verticalDimension = widget.getHeight();
        result.measuredNeedsSolverPass = false;
        result.useCurrentDimensions = useCurrentDimensions;
        // An axis with behaviour 3, a positive ratio and default 4 on that axis is switched to
        // behaviour 1 before measuring. For example, horizontal 3 with ratio 1.5 and defaults[0]
        // of 4 gives horizontalBehavior 1, while a ratio of 0 leaves it at 3.
        boolean horizontalMatch = result.horizontalBehavior == 3;
        boolean verticalMatch = result.verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] defaults = widget.matchConstraintDefaults;
        if (horizontalRatio && defaults[0] == 4) {
            result.horizontalBehavior = 1;
        }
        if (verticalRatio && defaults[1] == 4) {
            result.verticalBehavior = 1;
        }
        measurer.measure(widget, result);
        widget.setWidth(result.measuredWidth);
        widget.setHeight(result.measuredHeight);
        widget.hasBaseline = result.measuredHasBaseline;
        // hasBaseline ends true only when the measured baseline is above zero. A baseline of 0
        // stores a distance of 0 and leaves hasBaseline false.
        widget.hasBaseline = (widget.baselineDistance = result.measuredBaseline) > 0;
        // Cleared so the reused result does not carry this call's flag into the next call. The
        // return value is true only if the measurer set it, since it was reset to false before
        // measuring.
        result.useCurrentDimensions = false;
        return result.measuredNeedsSolverPass;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
