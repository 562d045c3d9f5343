package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of a StatefulOwner. Each state carries the call that its observers get when the owner
 * moves into it (and that a newly added observer gets at once): ON makes them active, OFF
 * inactive; INIT, the state before the first change, has none.
 */
public enum DispatcherProvider {
    INIT(null),
    ON(listener -> {
        listener.onActive();
        return Unit.INSTANCE;
    }),
    OFF(listener -> {
        listener.onInactive();
        return Unit.INSTANCE;
    });

    private final Function1<LifecycleListener, Unit> action;

    DispatcherProvider(Function1<LifecycleListener, Unit> action) {
        this.action = action;
    }

    /** The call for the observers of an owner that enters this state; null for INIT. */
    public final Function1<LifecycleListener, Unit> getAction() {
        return action;
    }
}
