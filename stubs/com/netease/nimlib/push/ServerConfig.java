// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.ServerConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push;

import com.netease.nimlib.push.packet.property.PushPacket;

public class ServerConfig {
    private int serverFlag;
    private int serverOption;


    public static com.netease.nimlib.push.ServerConfig fromProperties(PushPacket loginReply) {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public Object getToken() {
        return null;
    }

    public void setServerFlag(int integer) {
        this.serverFlag = integer;
    }

    public void setServerOption(int integer) {
        this.serverOption = integer;
    }
}
