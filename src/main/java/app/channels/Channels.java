/*
 * Wraps kotlinx channels: create builds a MessageChannel, and awaitNext is a suspend function in
 * continuation-passing form that keeps its arguments in a PendingResult frame so it can finish
 * after the receive resumes.
 */
package app.channels;

import app.base.Resumable;
import app.functions.Transformer;
import app.layout2.PendingResult;
import app.messaging.MessageChannel;
import app.support.Tracker;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import results.ResultKt;

public final class Channels {
    private Channels() {
    }

    /** A channel of capacity; mask bit 2 takes the default overflow (suspend). */
    public static MessageChannel create(int capacity, BufferOverflow overflow, int mask) {
        // Example: mask 2 with DROP_OLDEST still gives SUSPEND; no undelivered-element handler is
        // set.
        return new MessageChannel(ChannelKt.Channel(capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : overflow, null));
    }

    /**
     * Receives the next message (null once timeoutMillis passes; 0 waits without limit), tells
     * listener and gives onSuccess's result for it, or the message without onSuccess. A frame
     * with the top bit set is resumed.
     */
    @SuppressWarnings("unchecked")
    public static Object awaitNext(MessageChannel channel, Transformer onSuccess, long timeoutMillis, Tracker listener, Continuation<?> continuation) {
        Object value;
        // The top bit of state set means this call is the resumption, with the received value in
        // frame.result.
        if (continuation instanceof PendingResult && (((PendingResult) continuation).state & Integer.MIN_VALUE) != 0) {
            PendingResult frame = (PendingResult) continuation;
            ResultKt.throwOnFailure(frame.result);
            value = frame.result;
            // The resumed call's own arguments are ignored.
            onSuccess = frame.onSuccess;
            listener = frame.listener;
        } else {
            PendingResult frame = new PendingResult(Resumable.of((Continuation<Object>) continuation));
            frame.onSuccess = onSuccess;
            frame.listener = listener;
            // Any timeout of zero or below uses a plain receive with no limit.
            value = timeoutMillis > 0
                    ? TimeoutKt.withTimeoutOrNull(timeoutMillis, (scope, inner) -> channel.channel.receive((Continuation<Object>) inner), frame)
                    : channel.channel.receive(frame);
            // The suspension marker goes straight up; the rest of the work happens when the frame
            // resumes.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        if (listener != null) {
            // Called for every result, including the null of a timeout: 500 ms with no message
            // tracks null and returns null without calling onSuccess.
            listener.track(value);
        }
        return value == null || onSuccess == null ? value : onSuccess.apply(value);
    }
}
