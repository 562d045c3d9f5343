/*
 * Immutable pairing of a UserConfigData with a token string; both are set once by the constructor
 * and exposed as final fields.
 */
package app.profile2;

import jalsazo.camvideo.live.lib_commons.model.UserConfigData;

// 用户配置持有者
public final class UserConfigHolder {
    public final String token;
    public final UserConfigData userConfig;

    public UserConfigHolder(UserConfigData config, String token) {
        this.userConfig = config;
        this.token = token;
    }
}
