// draft: generated from the call sites
// Stand-in for com.netease.nimlib.database.encrypt.LegacyCipherChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.database.encrypt;

public class LegacyCipherChecker {

    public static boolean isUpgradeRequired(Object appContext, String account, String dbSecret) {
        return false;
    }
}
