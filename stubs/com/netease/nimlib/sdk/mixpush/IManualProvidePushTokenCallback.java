// Stand-in for com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush;

import android.util.Pair;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

public class IManualProvidePushTokenCallback {

    public Pair<MixPushTypeEnum, String> onToken(MixPushTypeEnum mixPushTypeEnum) {
        return null;
    }
}
