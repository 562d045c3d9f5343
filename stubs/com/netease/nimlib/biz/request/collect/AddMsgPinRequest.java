// Stand-in for com.netease.nimlib.biz.request.collect.AddMsgPinRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

public class AddMsgPinRequest {

    public Object getExt() {
        return null;
    }

    public Object getMessageKey() {
        return null;
    }
}
