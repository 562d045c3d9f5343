// Stand-in for com.netease.nimlib.biz.response.passthrough.PassthroughNotifyResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a pass-through notice pushed by the server, with its property map.
package com.netease.nimlib.biz.response.passthrough;

import com.netease.nimlib.push.packet.model.PushPacket;

public class PassthroughNotifyResponse extends com.netease.nimlib.biz.response.BizPacket {

    protected PushPacket property;

    public PushPacket getProperty() {
        return property;
    }
}
