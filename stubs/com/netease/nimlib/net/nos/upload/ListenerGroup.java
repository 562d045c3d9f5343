// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.nos.upload.ListenerGroup of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload;

public class ListenerGroup {

    public ListenerGroup() {
    }

    public ListenerGroup(ResponseCallback callback) {
    }

    public void markDone() {
    }
}
