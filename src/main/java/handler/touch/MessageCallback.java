/*
 * Handler callback that requires a non-null obj for what codes 0 and 1; any other code returns
 * false, so the Handler's own handleMessage gets the message.
 */
package handler.touch;

import android.os.Handler;
import android.os.Message;

import util.CommonUtils;

public final class MessageCallback implements Handler.Callback
{
    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        if (what == 0) {
            CommonUtils.checkNotNull(message.obj);
            throw null;
        }
        if (what != 1) {
            return false;
        }
        CommonUtils.checkNotNull(message.obj);
        throw null;
    }
}
