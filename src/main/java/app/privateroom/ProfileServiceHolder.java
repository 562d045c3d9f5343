package app.privateroom;

import app.core4.AppContext;
import app.inject.ComponentProvider;

/**
 * Hands out the private-room service of the application's component.
 */
public final class ProfileServiceHolder {

    public static PrivateRoomService getService() {
        // The application holds the component, which provides the private-room service.
        Object component = ((ComponentProvider) AppContext.application).getComponent();
        return ((PrivateRoomSource) component).getCallHandle();
    }
}
