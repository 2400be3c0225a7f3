/*
 * Wraps the raw result code and Intent in an ActivityResult, passing every code through unchanged.
 */
package contracts;

import android.content.Intent;

import common.ActivityResult;

import result.ResultContract;

public final class Application extends ResultContract {
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
