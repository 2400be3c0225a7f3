/*
 * Base class whose subclasses map an activity's result intent and code to a value.
 */
package result;

import android.content.Intent;

/** Turns an activity's result code and intent into the result its caller wants. */
public abstract class ResultContract {

    public abstract Object parseResult(Intent intent, int resultCode);
}
