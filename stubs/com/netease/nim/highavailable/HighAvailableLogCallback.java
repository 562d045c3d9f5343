// Stand-in for com.netease.nim.highavailable.HighAvailableLogCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class HighAvailableLogCallback {

    public HighAvailableLogCallback() {
    }

    public void onLog(String s) {
    }
}
