// draft: generated from the call sites
// Stand-in for com.netease.nimlib.mixpush.ManualPushCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush;

public class ManualPushCallback {

    public ManualPushCallback() {
    }

    public void onToken(Object token) {
    }
}
