// Stand-in for com.netease.nimlib.push.net.lbs.LbsManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.common.LinkCallback;

public class LbsManager {
    private NativeHighAvailableGetLbsResponseCallback callback;
    private NativeHighAvailableGetLbsResponseCallback getLbsResponseCallback;

    private static LbsManager instance;

    public void addCallback(LinkCallback linkCallback) {
    }

    public void addCallback(NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
    }

    public static com.netease.nimlib.push.net.lbs.LbsManager getInstance() {
        if (instance == null) {
            instance = new LbsManager();
        }
        return instance;
    }

    public String[] getLinks() {
        return null;
    }

    public void onNetworkAvailable() {
    }

    public void onNetworkLost() {
    }

    public void refreshLbs() {
    }

    public void removeCallback(NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
    }

    public void requestAddresses() {
    }

    public void setCallback(NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
        this.callback = nativeHighAvailableGetLbsResponseCallback;
    }

    public void setGetLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
        this.getLbsResponseCallback = nativeHighAvailableGetLbsResponseCallback;
    }

    public void updateLink(LbsLink linkFromReq) {
    }
}
