// Stand-in for the Huawei HMS base SDK (com.huawei.hms:base), which no registry serves. Huawei Mobile
// Services are never installed here, so the check answers SERVICE_MISSING.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
