// Stand-in for com.netease.nimlib.mixpush.ManualPushCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// told the push token of a manual registration; the caller names the token type it takes.
package com.netease.nimlib.mixpush;

public class ManualPushCallback<T> {

    public ManualPushCallback() {
    }

    public void onToken(T token) {
    }
}
