// Stand-in for com.netease.nimlib.biz.request.collect.UpdateMsgPinRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

import com.netease.nimlib.sdk.msg.model.MessageKey;

public class UpdateMsgPinRequest {

    public String getExt() {
        return null;
    }

    public MessageKey getMessageKey() {
        return null;
    }
}
