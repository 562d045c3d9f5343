// Stand-in for the Samsung Galaxy Store install-referrer SDK, which no registry serves. There is no
// Galaxy Store service here: a connection attempt reports SERVICE_UNAVAILABLE to the listener.
package com.samsung.android.sdk.sinstallreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    private boolean connected;

    InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = false;
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    public static final class Builder {
        Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
