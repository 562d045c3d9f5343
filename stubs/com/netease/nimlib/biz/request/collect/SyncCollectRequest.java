// Stand-in for com.netease.nimlib.biz.request.collect.SyncCollectRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

public class SyncCollectRequest {

    public boolean shouldSave() {
        return false;
    }
}
