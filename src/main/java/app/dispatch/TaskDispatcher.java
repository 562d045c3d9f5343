/*
 * Holds an integer selector and two untyped arguments. When run, it casts the arguments to the
 * types that selector's branch expects and performs that branch's action. Kind 5 binds a message
 * and delivers it to a receiver's sink. Any kind other than 1 and 5 passes Boolean.TRUE and the
 * result list to a two-argument callback. An argument of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.List;

import delivery.DeliveryRequest;
import messaging.MessageReceiver;
import outgoing.OutgoingMessage;
import kotlin.jvm.functions.Function2;
import textarray.TextArrayConfig;
import textarray.TextArrayReceiver;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Chooses the branch in run(). It is fixed at construction, so an instance performs the same
     * task every time it runs.
     */
    public final int kind;
    public final Object arg;
    public final Object arg2;

    public TaskDispatcher(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                TextArrayReceiver receiver = (TextArrayReceiver) arg;
                String[] values = (String[]) arg2;
                int mode = TextArrayConfig.mode;
                String[] copy = Arrays.copyOf(values, values.length);
                throw null;
            }
            case 5: {
                DeliveryRequest request = (DeliveryRequest) arg;
                OutgoingMessage message = (OutgoingMessage) arg2;
                MessageReceiver messageReceiver = (MessageReceiver) request.receiver;
                // The closed state is checked both before binding and again before delivery. A
                // receiver that closes during bind therefore never gets the message.
                if (!messageReceiver.isClosed()) {
                    message.bind(request.header.value, request.payload);
                    if (!messageReceiver.isClosed()) {
                        messageReceiver.getSink().accept(message);
                    }
                }
                return;
            }
            // Every kind other than 1 and 5 lands here and reports success with Boolean.TRUE and
            // the result list.
            default: {
                Function2<Boolean, List, ?> callback = (Function2<Boolean, List, ?>) arg;
                List results = (List) arg2;
                callback.invoke(Boolean.TRUE, results);
                return;
            }
        }
    }
}
