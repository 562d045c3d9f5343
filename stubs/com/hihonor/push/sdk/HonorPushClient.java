// Stand-in for the Honor push SDK (com.hihonor.mcs:push), which no registry serves. No Honor push
// service exists here, so the support check answers false.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }
}
