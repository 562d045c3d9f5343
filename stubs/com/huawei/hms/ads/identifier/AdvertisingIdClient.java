// Stand-in for the Huawei HMS Ads identifier SDK (com.huawei.hms:ads-identifier), which no registry
// serves. There are no Huawei Mobile Services here, so asking for the advertising id fails the way
// the SDK fails when the service is missing.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Huawei Mobile Services not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
