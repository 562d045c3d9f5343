/*
 * Holds the current user in one shared instance. setUser replaces the user under the object's lock
 * and, in debug builds, logs it as JSON.
 */
package app.user;

import com.google.gson.Gson;

import app.device.JsonUtils;

import app.gamecenter.StorageConfig;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserManager {

    /**
     * Volatile, so readers such as ThirdLoginManager.logout see the latest user without taking the
     * lock that setUser holds.
     */
    public volatile UserInfo user;

    public final synchronized void setUser(UserInfo user) {
        this.user = user;
        if (user != null) {
            this.user.setPhone(user.getPhone());
        }
        // In debug builds the stored user is logged after assignment. A null user is passed to
        // toJson as well.
        if (StorageConfig.isDebug) {
            Gson gson = JsonUtils.gson;
            Logger2.logDebug(new StringBuilder().append("erMgrUs".substring(5, 7)).append("erMgrUs".substring(0, 5)).toString(), new StringBuilder().append("tGameCenterUser -->se".substring(19, 21)).append("tGameCenterUser -->se".substring(0, 19)).toString() + JsonUtils.toJson(this.user));
        }
    }

    public static final class SingletonHolder {
        /**
         * Created once when the holder class is first loaded.
         */
        public static final app.user.UserManager INSTANCE = new app.user.UserManager();
    }
}
