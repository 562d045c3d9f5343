/*
 * Sends an account string followed by a property packet holding the flag as 1 or 0 in field 1 and
 * an extra string in field 2, under type 6 command 4.
 */
package com.netease.nimlib.biz.request2;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;

/**
 * 通用标记请求
 */
public class ConfigFlagRequest extends BaseRequest {
    private String account;
    private boolean flag;
    private String extra;

    /**
     * Shorthand for a false flag with an empty extra.
     */
    public ConfigFlagRequest(String account) {
        this(account, false, "");
    }

    public ConfigFlagRequest(String account, boolean flag, String extra) {
        this.account = account;
        this.flag = flag;
        // A null extra becomes an empty string, so field 2 is never null.
        this.extra = extra == null ? "" : extra;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public byte getCommand() {
        return 4;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter writer = new PacketWriter();
        writer.put(account);
        PushPacket packet7 = new PushPacket();
        packet7.put(1, flag ? 1 : 0);
        packet7.put(2, extra);
        writer.put(packet7);
        return writer;
    }
}
