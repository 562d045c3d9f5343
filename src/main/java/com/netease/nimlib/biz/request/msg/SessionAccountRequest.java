/*
 * Collects session keys and sends them as a string list under type 7 and command 9. Each key is an
 * account prefixed with a marker for its session type. Callers add accounts one by one through
 * addAccount and can check isAccountsEmpty before sending. Duplicate accounts are kept.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class SessionAccountRequest extends BaseRequest {
    private List<String> accounts;

    public SessionAccountRequest() {
        this.accounts = new ArrayList<>(1);
    }

    public boolean isAccountsEmpty() {
        return this.accounts.isEmpty();
    }

    public void addAccount(String account, SessionTypeEnum type) {
        // The prefix is resolved first, so an unsupported type throws before anything is added to
        // the list.
        this.accounts.add(new StringBuilder(getSessionPrefix(type)).append(account).toString());
    }

    /**
     * P2P, Team and Ysf each map to their own prefix. Any other type, including null, fails the
     * Ysf comparison and throws IllegalArgumentException.
     */
    private String getSessionPrefix(SessionTypeEnum type) {
        if (type == SessionTypeEnum.P2P) {
            return "p|p2".substring(4 - (2 % 4), 4).concat("p|p2".substring(0, 4 - (2 % 4)));
        } else if (type == SessionTypeEnum.Team) {
            return "am|te".substring(5 - (2 % 5), 5).concat("am|te".substring(0, 5 - (2 % 5)));
        } else if (type != SessionTypeEnum.Ysf) {
            throw new IllegalArgumentException("ly support p2p and team.on".substring(26 - (2 % 26), 26).concat("ly support p2p and team.on".substring(0, 26 - (2 % 26))));
        } else {
            return "f|ys".substring(4 - (2 % 4), 4).concat("f|ys".substring(0, 4 - (2 % 4)));
        }
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 9;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packetWriter = new PacketWriter();
        // Writing the list is delegated to PacketDecoder.writeStringList.
        PacketDecoder.writeStringList(packetWriter, this.accounts);
        return packetWriter;
    }
}
