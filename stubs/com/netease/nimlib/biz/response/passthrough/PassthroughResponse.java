// Stand-in for com.netease.nimlib.biz.response.passthrough.PassthroughResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the reply to a pass-through (proxy) request, with its property map.
package com.netease.nimlib.biz.response.passthrough;

import com.netease.nimlib.push.packet.model.PushPacket;

public class PassthroughResponse extends com.netease.nimlib.biz.response.BizPacket {

    protected PushPacket property;

    public PushPacket getProperty() {
        return property;
    }
}
