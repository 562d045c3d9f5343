// Stand-in for com.netease.nimlib.biz.d.m.ClientStatusRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// It sits beside the project's user requests, as it extends their BaseRequest.
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.UserSetting;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * Sends the push no-disturb setting (open, start and stop times, hide detail) as the user's
 * session setting; SyncUserInfoHandler saves that setting once the server's ack (command 13)
 * is 200.
 */
public class ClientStatusRequest extends BaseRequest {
    private final UserSetting session;

    public ClientStatusRequest(NoDisturbConfigImpl noDisturbConfig) {
        this.session = new UserSetting(noDisturbConfig);
    }

    public UserSetting getSession() {
        return session;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        NoDisturbConfigImpl config = session.getNoDisturbConfig();
        PushPacket body = new PushPacket();
        if (config != null) {
            body.put(1, config.isOpen());
            body.put(2, String.valueOf(config.getStartTime()));
            body.put(3, String.valueOf(config.getStopTime()));
            body.put(4, config.isShowNoDetail());
        }
        writer.putPushPacket(body);
        return writer;
    }

    @Override
    public byte getType() {
        return 0x03;
    }

    @Override
    public byte getCommand() {
        return 0x0d;
    }
}
