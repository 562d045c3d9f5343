package app.events3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Concrete bus type. The int is forwarded unchanged to EventBus2.
 */
public final class EventBus<Event> extends EventBus2<Event> {
    public EventBus(final int i) {
        super(i);
    }

    /**
     * Collects the bus's events, as EventBus2.collect does. Declared here in its erased form
     * because javac does not take a Kotlin collect returning Nothing as Flow.collect.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return events.collect(collector, continuation);
    }
}
