// Stand-in for com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// An HTTP request or reply passed through the IM link: zone, path, method, header and body, under
// the tags 1 to 5 that PassthroughRequest writes.
package com.netease.nimlib.sdk.passthrough.model;

import com.netease.nimlib.push.packet.model.PushPacket;

public class PassthroughProxyData {
    private final String zone;
    private final String path;
    private final int method;
    private final String header;
    private final String body;

    public PassthroughProxyData(String zone, String path, int method, String header, String body) {
        this.zone = zone;
        this.path = path;
        this.method = method;
        this.header = header;
        this.body = body;
    }

    /** Reads a reply's property map; anything that is not one gives null. */
    public static PassthroughProxyData fromProperty(Object property) {
        if (!(property instanceof PushPacket)) {
            return null;
        }
        PushPacket packet = (PushPacket) property;
        return new PassthroughProxyData(packet.getString(1), packet.getString(2), packet.getInt(3),
                packet.getString(4), packet.getString(5));
    }

    public String getBody() {
        return body;
    }

    public String getHeader() {
        return header;
    }

    public int getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public String getZone() {
        return zone;
    }
}
