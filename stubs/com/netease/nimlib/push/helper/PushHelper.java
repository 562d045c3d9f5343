// Stand-in for com.netease.nimlib.push.helper.PushHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.helper;

public class PushHelper {

    public PushHelper() {
    }

    public void release() {
    }
}
