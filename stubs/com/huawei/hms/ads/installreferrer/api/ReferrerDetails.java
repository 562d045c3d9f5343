// Stand-in for the Huawei HMS Ads install-referrer SDK (com.huawei.hms:ads-installreferrer), which no
// registry serves: the referrer record read from the service.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long referrerClickTimestamp;
    private final long installBeginTimestamp;

    public ReferrerDetails(String installReferrer, long referrerClickTimestamp, long installBeginTimestamp) {
        this.installReferrer = installReferrer;
        this.referrerClickTimestamp = referrerClickTimestamp;
        this.installBeginTimestamp = installBeginTimestamp;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickTimestamp;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestamp;
    }
}
