package callbacks;

/** A payload waiting to be delivered. */
public final class CallbackBox {
    public final Object payload;

    public CallbackBox(Object payload) {
        this.payload = payload;
    }
}
