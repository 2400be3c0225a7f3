package observe;

import app.runtime.hi_pls_stop;

/** A source of a value that may change; its current value is getValue(). */
public interface ValueSource extends hi_pls_stop {
}
