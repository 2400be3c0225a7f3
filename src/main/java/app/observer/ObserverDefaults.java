/*
 * Holds none, an observer that ignores its value and returns Unit.
 */
package app.observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverDefaults {
    public static final Function1<Object, Unit> none = value -> Unit.INSTANCE;

    private ObserverDefaults() {
    }
}
