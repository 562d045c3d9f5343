// Stand-in for the Samsung Galaxy Store install-referrer SDK, which no registry serves: the connection
// callback. The project's listener overrides neither callback, so both do nothing by default.
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
    default void onInstallReferrerSetupFinished(int responseCode) {
    }

    default void onInstallReferrerServiceDisconnected() {
    }
}
