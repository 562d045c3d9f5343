// Stand-in for com.netease.nimlib.clock.NtpCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.clock;

public class NtpCallback {

    public NtpCallback() {
    }

    public void onSuccess(long ntpTimestamp) {
    }

    public void onFailed(int errorCode, String errorMessage) {
    }
}
