package app.intimacy;

import app.core4.AppContext;
import app.inject.ComponentProvider;

/**
 * Hands out the intimacy API of the application's component.
 */
public final class SettingsServiceHolder {

    public static IntimacyApi getService() {
        // The application holds the component, which provides the intimacy API.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((ApiProvider) component).api();
    }
}
