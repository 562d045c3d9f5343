package app.room.data;

import app.core4.AppContext;
import app.inject.ComponentProvider;

/**
 * Hands out the room API of the application's component.
 */
public final class UserServiceHolder {

    public static RoomApi getService() {
        // The application holds the component, which provides the room API.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((RoomApiProvider) component).getApi();
    }
}
