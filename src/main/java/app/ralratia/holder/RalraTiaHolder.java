package app.ralratia.holder;

import app.core4.AppContext;
import app.inject.ComponentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The event source of the application's component, looked up on first use and kept.
 */
public final class RalraTiaHolder {
    public static final Lazy<EventSource> ralraTiaLazy = LazyKt.lazy(() -> {
        // The application holds the component, which provides the event source.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((EventSourceFactory) component).getEventSource();
    });

    private RalraTiaHolder() {
    }
}
