// Stand-in for com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class NativeHighAvailableGetLbsResponseCallback {

    public NativeHighAvailableGetLbsResponseCallback() {
    }

    public void onGetLbsResponse(int code, String content) {
    }
}
