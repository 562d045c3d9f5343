package app.events3;

/**
 * Concrete bus type. The int is forwarded unchanged to EventBus2.
 */
public final class EventBus<Event> extends EventBus2<Event> {
    public EventBus(final int i) {
        super(i);
    }
}
