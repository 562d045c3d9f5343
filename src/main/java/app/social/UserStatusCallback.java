/*
 * Reports online and busy state and receives user status updates keyed by string.
 */
package app.social;

import java.util.HashMap;

import jalsazo.camvideo.live.lib_commons.model.UserStatus;

public interface UserStatusCallback {
    boolean isOnline();

    boolean isBusy();

    void onStatusUpdated(HashMap<String, UserStatus> status);
}
