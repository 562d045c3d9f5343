// Stand-in for com.netease.nimlib.biz.request.collect.RemoveMsgPinRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

import com.netease.nimlib.sdk.msg.model.MessageKey;

public class RemoveMsgPinRequest {

    public MessageKey getMessageKey() {
        return null;
    }
}
