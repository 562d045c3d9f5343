package app.events3;

/**
 * Concrete bus type. The int is forwarded unchanged to BaseEventBus.
 */
public final class EventBus<Event> extends BaseEventBus<Event> {
    public EventBus(final int i) {
        super(i);
    }
}
