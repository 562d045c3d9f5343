package app.event3;

/**
 * Adds nothing to EventFlowBase; capacity is passed straight through.
 */
public final class EventFlow<Event> extends app.event3.EventFlowBase<Event> {
    public EventFlow(int capacity) {
        super(capacity);
    }
}
