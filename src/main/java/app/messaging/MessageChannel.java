/*
 * Wraps a kotlinx Channel; LayoutRenderer sends on it and ResolveRequest receives from it.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

/** A kotlinx channel of messages. */
public final class MessageChannel {
    public final Channel<Object> channel;

    public MessageChannel(Channel<Object> channel) {
        this.channel = channel;
    }
}
