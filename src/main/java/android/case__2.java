package android;

/** A serial kind; assert__3 is the open polymorphic kind. */
public final class case__2 {
    public static final case__2 assert__3 = new case__2();
}
