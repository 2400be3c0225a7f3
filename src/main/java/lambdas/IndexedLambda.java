package lambdas;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

import textinput.KeyboardInputService;

/** A function picked by kind; kind 21 makes a base input connection for a keyboard service's view. */
public final class IndexedLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 21) {
            throw new IllegalStateException("kind " + kind);
        }
        return new BaseInputConnection(((KeyboardInputService) owner).getView(), false);
    }
}
