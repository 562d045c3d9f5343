// Stand-in for com.netease.nimlib.biz.request.collect.TalkSaveResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

public class TalkSaveResult {

    public boolean shouldSave() {
        return false;
    }
}
