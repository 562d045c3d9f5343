// Stand-in for com.netease.nimlib.config.LbsConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.config;

import java.util.List;

public class LbsConfig {

    public static List<String> getBackupLinks() {
        return null;
    }

    public static Object getDefaultLink() {
        return null;
    }
}
