package app.jaldeza;

import app.core4.AppContext;
import app.inject.ComponentProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands out the social (JaldeZa) data source of the application's component, looked up once on
 * first use.
 */
public final class SocialServiceHolder {

    public static final Lazy<JaldeZaSource> service = LazyKt.lazy(SocialServiceHolder::lookup);

    private SocialServiceHolder() {
    }

    private static JaldeZaSource lookup() {
        // The application holds the component, which provides the source.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((RoomSourceProvider) component).getSource();
    }
}
