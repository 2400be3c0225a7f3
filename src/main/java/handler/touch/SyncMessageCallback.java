/*
 * Handler callback bound to one FontData. For what code 0 it requires a non-null obj, then checks
 * the pending field while holding that FontData's lock. Every other code returns false and is left
 * to the Handler itself.
 */
package handler.touch;

import android.os.Handler;
import android.os.Message;

import font.FontData;

import util.CommonUtils;

public final class SyncMessageCallback implements Handler.Callback
{
    public final FontData syncHolder;

    public SyncMessageCallback(final FontData syncHolder) {
        this.syncHolder = syncHolder;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        if (message.what == 0) {
            final FontData syncHolder = this.syncHolder;
            CommonUtils.checkNotNull(message.obj);
            // Holding the lock keeps the pending check in order with other code that synchronizes
            // on the same FontData lock.
            synchronized (syncHolder.lock) {
                CommonUtils.checkNotNull(syncHolder.pending);
                throw null;
            }
        }
        return false;
    }
}
