package checks;

public final class Checks {
    private Checks() {
    }

    /** Fails unless the condition is Boolean.TRUE. */
    public static void check(Object condition) {
        if (!Boolean.TRUE.equals(condition)) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** Throws a NullPointerException for a null value. */
    public static void checkValue(Object value) {
        util.CommonUtils.checkNotNull(value);
    }
}
