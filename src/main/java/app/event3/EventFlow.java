package app.event3;

/**
 * Adds nothing to EventFlowBase; capacity is passed straight through.
 */
public final class EventFlow<Event> extends app.event3.EventFlowBase<Event> {
    public EventFlow(int capacity) {
        super(capacity);
    }

    // Java sees the base's collect (which returns Nothing) with another Continuation type than
    // Flow's; this raw-typed override implements Flow.collect by handing over to the base.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return super.collect(collector, (kotlin.coroutines.Continuation<?>) continuation);
    }
}
