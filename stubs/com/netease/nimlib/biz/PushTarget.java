// Stand-in for com.netease.nimlib.biz.PushTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class PushTarget {

    public Object getDeviceId() {
        return null;
    }
}
