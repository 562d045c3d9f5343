// Stand-in for com.netease.nimlib.config.AdConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.config;

public class AdConfig {
    private static AdConfig instance;

    public static com.netease.nimlib.config.AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
