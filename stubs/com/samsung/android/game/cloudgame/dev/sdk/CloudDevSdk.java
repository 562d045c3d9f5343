// Stand-in for the Samsung cloud-game developer SDK, which no registry serves. This is never a Samsung
// cloud-game environment, so the check answers false and a request fails with NOT_CLOUD_ENVIRONMENT.
package com.samsung.android.game.cloudgame.dev.sdk;

import android.content.Context;

import java.util.List;

public final class CloudDevSdk {
    public static final CloudDevSdk INSTANCE = new CloudDevSdk();
    public static final int NOT_CLOUD_ENVIRONMENT = 1;

    private CloudDevSdk() {
    }

    public boolean isCloudEnvironment(Context context) {
        return false;
    }

    public void request(Context context, List<String> keys, CloudDevCallback callback) {
        callback.onFailure(NOT_CLOUD_ENVIRONMENT);
    }
}
