package function;

import kotlin.jvm.functions.Function1;

/** A function of one argument, usable as a Kotlin one. */
public interface Transformer extends Function1<Object, Object> {
    Object invokeSuspend(Object value);

    @Override
    default Object invoke(Object value) {
        return invokeSuspend(value);
    }
}
