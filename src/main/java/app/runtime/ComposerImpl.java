package app.runtime;

import app.functions.BiTransformer;
import app.state.Sentinels;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A plain stand-in for the Compose composer: it runs every body (it never skips), keeps group
 * keys, changed() arguments and remembered values in slots taken in call order, and provides
 * composition locals. A new composition starts again from the first slot, so values remembered
 * by the previous one are read back.
 */
public final class ComposerImpl implements Composer, RecorderImpl {
    private final ArrayList<Object> slots = new ArrayList<>();
    private final Map<Integer, Integer> groupEnds = new HashMap<>();
    private final ArrayDeque<Integer> groupStarts = new ArrayDeque<>();
    private final ArrayDeque<Map<Object, Object>> locals = new ArrayDeque<>();
    private int cursor;

    /** Runs content(composer, 0) as one composition, from the first slot, with provided locals. */
    public void compose(Map<Object, Object> provided, BiTransformer content) {
        cursor = 0;
        groupStarts.clear();
        startProviders(provided);
        try {
            content.call(this, 0);
        } finally {
            endProviders();
        }
    }

    /** The locals provided where the composition is now. */
    public Map<Object, Object> currentLocals() {
        return locals.isEmpty() ? new HashMap<>() : new HashMap<>(locals.peek());
    }

    /** Provides values (local to value) to everything composed until the matching endProviders. */
    public void startProviders(Map<Object, Object> values) {
        Map<Object, Object> scope = currentLocals();
        scope.putAll(values);
        locals.push(scope);
    }

    public void endProviders() {
        locals.pop();
    }

    /** The value provided for local by the nearest enclosing provider. */
    public Object consume(Object local) {
        Map<Object, Object> scope = locals.peek();
        if (scope == null || !scope.containsKey(local)) {
            if (local instanceof LocalValue) {
                return ((LocalValue) local).defaultFactory.invoke();
            }
            throw new IllegalStateException("no value provided for " + local);
        }
        return scope.get(local);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Ends the group and gives the scope that holds the block which would restart it. */
    public RecomposeScope endRestartGroup() {
        endGroup(false);
        return new RecomposeScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public void endDefaults() {
        endGroup(false);
    }

    /** Defaults are always computed again, as every body runs. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Moves past the slots that the current group took in the previous composition. */
    public void skipToGroupEnd() {
        Integer end = groupEnds.get(groupStarts.peek());
        if (end != null) {
            cursor = end;
        }
    }

    /** Ends the current group; the flag is not used by this composer. */
    public void endGroup(boolean flag) {
        groupEnds.put(groupStarts.pop(), cursor);
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        setSlot(value);
        return !Objects.equals(old, value);
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        setSlot(value);
        return old != value;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** The value remembered in the next slot, or Sentinels.EMPTY when there is none yet. */
    public Object rememberedValue() {
        return nextSlot();
    }

    /** Remembers value in the slot that rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        setSlot(value);
    }

    public void startGroup(int key) {
        Object old = nextSlot();
        if (!Objects.equals(old, key)) {
            // Another group stood here: the slots after it belong to another layout.
            slots.subList(Math.min(cursor, slots.size()), slots.size()).clear();
            groupEnds.keySet().removeIf(start -> start >= cursor);
            setSlot(key);
        }
        groupStarts.push(cursor);
    }

    private Object nextSlot() {
        Object value = cursor < slots.size() ? slots.get(cursor) : Sentinels.EMPTY;
        cursor++;
        return value;
    }

    private void setSlot(Object value) {
        while (slots.size() < cursor) {
            slots.add(Sentinels.EMPTY);
        }
        slots.set(cursor - 1, value);
    }
}
