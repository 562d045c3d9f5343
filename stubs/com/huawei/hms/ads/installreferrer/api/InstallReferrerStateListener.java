// Stand-in for the Huawei HMS Ads install-referrer SDK (com.huawei.hms:ads-installreferrer), which no
// registry serves: the connection callback.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    /** 0 connected, 1 bind refused, 2 service unavailable, 3 connecting or closed. */
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
