// Stand-in for com.netease.nimlib.session.SessionMember of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.MessageKey;

public class SessionMember {

    private final Object key;
    private final Object detail;

    public SessionMember(Object messageKey, Object messageRecord) {
        this.key = messageKey;
        this.detail = messageRecord;
    }

    public SessionDetail getDetail() {
        return detail instanceof SessionDetail ? (SessionDetail) detail : null;
    }

    public MessageKey getKey() {
        return key instanceof MessageKey ? (MessageKey) key : null;
    }
}
