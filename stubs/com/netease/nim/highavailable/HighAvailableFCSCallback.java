// Stand-in for com.netease.nim.highavailable.HighAvailableFCSCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;

public class HighAvailableFCSCallback {
    public Object kFCS_AUTHORIZATION;
    public Object kFCS_BACK_SOURCE_TOKEN;
    public Object kFCS_POLICY;
    public Object kFILE_QUICK_TRANSFER;
    public Object kGET_SAFE_URL;
    public Object kGET_SERVER_TIME;

    public HighAvailableFCSCallback() {
    }

    public void fcsChannelRequest(HAvailableFCSChannelFunID funID, int code, long sn, byte[] body, FCSChannelResponseCallback callback) {
    }

    public void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback) {
    }

    public void onInitCallback(boolean result) {
    }
}
