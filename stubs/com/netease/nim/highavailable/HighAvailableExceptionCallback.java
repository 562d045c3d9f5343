// Stand-in for com.netease.nim.highavailable.HighAvailableExceptionCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class HighAvailableExceptionCallback {

    public HighAvailableExceptionCallback() {
    }

    public void onExceptionDataReport(String json) {
    }
}
