package messaging;

import androidx.core.util.Consumer;

import outgoing.OutgoingMessage;

/**
 * The end that takes delivered messages: each goes to its sink until the receiver is closed.
 */
public final class MessageReceiver {

    private final Consumer<OutgoingMessage> sink;
    private volatile boolean closed;

    public MessageReceiver(Consumer<OutgoingMessage> sink) {
        this.sink = sink;
    }

    public final Consumer<OutgoingMessage> getSink() {
        return sink;
    }

    public final boolean isClosed() {
        return closed;
    }

    public final void close() {
        closed = true;
    }
}
