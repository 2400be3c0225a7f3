package app.channels;

import app.base.Resumable;
import app.functions.Transformer;
import app.layout2.PendingResult;
import app.messaging.MessageChannel;
import app.support.Tracker;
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
        return new MessageChannel(ChannelKt.Channel(capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : overflow, null));
    }

    /**
     * Receives the next message (null once timeoutMillis passes; 0 waits without limit), tells
     * listener, and gives onSuccess's result for it (the message itself without onSuccess).
     */
    @SuppressWarnings("unchecked")
    public static Object awaitNext(MessageChannel channel, Transformer onSuccess, long timeoutMillis, Tracker listener, Continuation<?> continuation) {
        PendingResult frame;
        if (continuation instanceof PendingResult && (((PendingResult) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (PendingResult) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new PendingResult(Resumable.of((Continuation<Object>) continuation));
        }
        Object value;
        switch (frame.state) {
            case 0:
                frame.onSuccess = onSuccess;
                frame.listener = listener;
                frame.state = 1;
                value = timeoutMillis > 0
                        ? TimeoutKt.withTimeoutOrNull(timeoutMillis, (scope, inner) -> channel.channel.receive((Continuation<Object>) inner), frame)
                        : channel.channel.receive(frame);
                if (value == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                value = frame.result;
                onSuccess = frame.onSuccess;
                listener = frame.listener;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (listener != null) {
            listener.track(value);
        }
        return value == null || onSuccess == null ? value : onSuccess.apply(value);
    }
}
