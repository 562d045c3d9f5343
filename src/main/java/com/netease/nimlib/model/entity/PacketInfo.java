/*
 * Maps a PushPacket's numbered fields into an account-typed record with a label, a detail and
 * optional timestamps, flags and count.
 */
package com.netease.nimlib.model.entity;

import com.netease.nimlib.model.type.AccountType;
import com.netease.nimlib.push.packet.model.PushPacket;

public class PacketInfo {
    private AccountType type;
    private String label;
    private String detail;
    /**
     * These are boxed Long values, so a field whose tag is absent from the packet stays null
     * instead of reading as zero.
     */
    private Long createTime;
    private Long updateTime;
    private Long expireTime;
    private Long flags;
    private Long count;

    public AccountType getType() {
        return type;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns null for a null packet. Tags 1, 2 and 3 are read unconditionally, while tags 100 to
     * 103 and 105 are copied only when the packet has them. For instance, a packet without tag 102
     * leaves expireTime null until setExpireTime is called.
     */
    public static PacketInfo fromPacket(PushPacket packet) {
        if (packet == null) {
            return null;
        }
        PacketInfo info = new PacketInfo();
        info.type = AccountType.fromValue(packet.getInt(1));
        info.label = packet.getString(2);
        info.detail = packet.getString(3);
        if (packet.has(100)) {
            info.createTime = packet.getLong(100);
        }
        if (packet.has(101)) {
            info.updateTime = packet.getLong(101);
        }
        if (packet.has(102)) {
            info.expireTime = packet.getLong(102);
        }
        if (packet.has(103)) {
            info.flags = packet.getLong(103);
        }
        if (packet.has(105)) {
            info.count = packet.getLong(105);
        }
        return info;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}
