/*
 * Holds two composition locals, one for the hosting view's Context and one for the hosting view
 * itself.
 */
package app.locals;

import app.runtime.LocalValue;

/** The composition locals that the view hosting a composition provides. */
public final class LocalProvider {
    private static final LocalValue LOCAL_CONTEXT = new LocalValue(() -> missing("LocalContext"));
    private static final LocalValue LOCAL_VIEW = new LocalValue(() -> missing("LocalView"));

    private LocalProvider() {
    }

    /**
     * Always throws, naming the local; its Object return type lets it serve as a value factory
     * though it never returns.
     */
    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The Context of the hosting view. */
    public static LocalValue getLocalContext() {
        return LOCAL_CONTEXT;
    }

    /** The hosting view (a ViewGroup) that leaf pieces add their views to. */
    public static LocalValue getLocalView() {
        return LOCAL_VIEW;
    }
}
