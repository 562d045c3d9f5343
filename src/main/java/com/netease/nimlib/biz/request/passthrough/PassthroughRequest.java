/*
 * Forwards a proxy call described by PassthroughProxyData as one tagged packet under type 22 and
 * command 1. The call is given by its zone, path, method, header and body.
 */
package com.netease.nimlib.biz.request.passthrough;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class PassthroughRequest extends BaseRequest {
    private PassthroughProxyData proxyData;

    public PassthroughRequest(PassthroughProxyData proxyData) {
        this.proxyData = proxyData;
    }

    @Override
    public byte getType() {
        return (byte) 22;
    }

    @Override
    public byte getCommand() {
        return (byte) 1;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        PushPacket pp = new PushPacket();
        // Null or empty string parts are left out rather than sent blank; only the method on tag 3
        // is always written. With only a path and a method set, the packet holds tags 2 and 3.
        if (!TextUtils.isEmpty(this.proxyData.getZone())) {
            pp.putString(1, this.proxyData.getZone());
        }
        if (!TextUtils.isEmpty(this.proxyData.getPath())) {
            pp.putString(2, this.proxyData.getPath());
        }
        pp.putInt(3, this.proxyData.getMethod());
        if (!TextUtils.isEmpty(this.proxyData.getHeader())) {
            pp.putString(4, this.proxyData.getHeader());
        }
        if (!TextUtils.isEmpty(this.proxyData.getBody())) {
            pp.putString(5, this.proxyData.getBody());
        }
        pw.putPushPacket(pp);
        return pw;
    }
}
