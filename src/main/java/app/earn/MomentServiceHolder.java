package app.earn;

import app.core4.AppContext;
import app.inject.ComponentProvider;

/**
 * Hands out the earn-online repository of the application's component.
 */
public final class MomentServiceHolder {

    public static EarnOnlineRepository getService() {
        // The application holds the component, which provides the repository.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((RepositoryProvider) component).getRepository();
    }
}
