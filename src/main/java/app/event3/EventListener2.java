package app.event3;

import notify.WireMessage;

import kotlin.jvm.functions.Function1;

import app.signal.SignalDispatcher;

/**
 * A notifier over WireMessage built with the given mappers and a first argument of 0. Each
 * instance adds itself to SignalDispatcher.apiListeners while it is being constructed.
 */
public final class EventListener2<IN, OUT> extends app.event3.EventNotifier<WireMessage, IN, OUT> {
    public EventListener2(Function1 inMapper, Function1 outMapper) {
        super(0, inMapper, outMapper);
        SignalDispatcher.apiListeners.add(this);
    }
}
