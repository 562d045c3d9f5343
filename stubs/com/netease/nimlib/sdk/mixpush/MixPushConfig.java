// Stand-in for com.netease.nimlib.sdk.mixpush.MixPushConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public boolean autoSelectPushType;
    public String fcmCertificateName;
    public String honorCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public boolean manualProvidePushToken;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String vivoCertificateName;
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;

    public MixPushConfig() {
    }

    public Object toJson() {
        return null;
    }
}
