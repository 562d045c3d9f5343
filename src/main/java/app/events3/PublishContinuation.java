package app.events3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State object for resuming EventBus2.collect after it suspends.
 */
public final class PublishContinuation<Event> extends ContinuationImpl {


    public Object result;
    public final EventBus2<Event> bus;
    public int flags;

    public PublishContinuation(EventBus2<Event> bus, Continuation<? super PublishContinuation> continuation) {
        super((Continuation) continuation);
        this.bus = bus;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored so that collect can read it when it is called again.
        this.result = obj;
        // Sets the sign bit of the label, as compiled suspend functions do when resuming.
        this.flags |= Integer.MIN_VALUE;
        // Calls back into collect with a null argument, passing this state.
        return bus.collect(null, this);
    }
}
