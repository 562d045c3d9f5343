// Stand-in for com.netease.nimlib.biz.d.m.ClientStatusRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the request that sends the push no-disturb setting (user service, command 13, the session ack that SyncUserInfoHandler saves).
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.UserSetting;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ClientStatusRequest extends BaseRequest {
    private final NoDisturbConfigImpl noDisturbConfig;
    private final UserSetting session;

    public ClientStatusRequest(NoDisturbConfigImpl noDisturbConfig) {
        this.noDisturbConfig = noDisturbConfig;
        this.session = new UserSetting(noDisturbConfig);
    }

    /** The setting this request carries; saved once the server accepts it. */
    public UserSetting getSession() {
        return session;
    }

    /** The no-disturb switch, its start and stop times and the no-detail switch, in the config's order. */
    @Override
    public PacketWriter buildPacket() {
        PushPacket pushPacket = new PushPacket();
        if (noDisturbConfig != null) {
            pushPacket.put(1, noDisturbConfig.isOpen());
            pushPacket.put(2, noDisturbConfig.getStartTime());
            pushPacket.put(3, noDisturbConfig.getStopTime());
            pushPacket.put(4, noDisturbConfig.isShowNoDetail());
        }
        return new PacketWriter().write(pushPacket);
    }

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    public byte getCommand() {
        return 13;
    }
}
