// Stand-in for com.netease.nimlib.biz.request.collect.MessageListResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.collect;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;

public class MessageListResult {

    public List<IMMessage> getMessages() {
        return null;
    }
}
