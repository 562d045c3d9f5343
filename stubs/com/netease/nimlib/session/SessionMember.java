// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionMember of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.MessageKey;

public class SessionMember {

    public SessionMember(Object messageKey, Object messageRecord) {
    }

    public SessionDetail getDetail() {
        return null;
    }

    public MessageKey getKey() {
        return null;
    }
}
