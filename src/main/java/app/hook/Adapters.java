/*
 * Converters that rebuild objects from their saved forms: string lists, segments, points and the
 * four shape kinds.
 */
package app.hook;

import java.util.ArrayList;
import java.util.List;

import adapter.Converter;
import app.convert.TypeAdapters;
import items.Item;

/** The converters that restore saved lists and their elements. */
public final class Adapters {
    /** A saved list of strings, copied. */
    public static final Converter stringListAdapter = saved -> {
        // A fresh list is built so that the result is a List of String; any element that is not a
        // string throws ClassCastException.
        List<String> strings = new ArrayList<>();
        for (Object element : (List<?>) saved) {
            strings.add((String) element);
        }
        return strings;
    };
    /** A saved [threadType, shape, scoreDelta, comboMeter, token] list, as a Segment. */
    public static final Converter segmentListAdapter = TypeAdapters.SUPER_KIND::apply;
    /** A saved [x, y] list, as an Item. */
    public static final Converter pointListAdapter = saved -> {
        List<?> point = (List<?>) saved;
        // Elements are read as Number, so ints and doubles both work; a list shorter than two
        // throws.
        return new Item(((Number) point.get(0)).floatValue(), ((Number) point.get(1)).floatValue());
    };
    /**
     * Each shape adapter wraps the saved value as it is.
     */
    public static final Converter shapeAAdapter = ShapeA::new;
    public static final Converter shapeBAdapter = ShapeB::new;
    public static final Converter shapeCAdapter = ShapeC::new;
    public static final Converter shapeDAdapter = ShapeD::new;

    private Adapters() {
    }
}
