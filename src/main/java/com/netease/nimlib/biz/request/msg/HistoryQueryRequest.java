/*
 * Holds the parameters of a message history query and turns part of them into a packet. getType
 * and getCommand pick one of three routes from the session type: team, super team, or anything
 * else. buildPacket chooses how to encode the session id by the same split. includeDeleted,
 * queryLocal, queryRemote and filter are never written to the packet and are read back only
 * through the getters.
 */
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

public class HistoryQueryRequest extends BaseRequest {
    private long beginTime;
    private long endTime;
    private IMMessageFilter filter;
    private boolean includeDeleted;
    private int limit;
    private long lastTime;
    private MsgTypeEnum[] msgTypes;
    private boolean queryLocal;
    private boolean queryRemote;
    private boolean reverse;
    private String sessionId;
    private SessionTypeEnum sessionType;

    public HistoryQueryRequest(String sessionId, SessionTypeEnum sessionType, long beginTime, long endTime, long lastTime, int limit, boolean reverse, boolean includeDelete, MsgTypeEnum[] msgTypes, boolean queryLocal, IMMessageFilter filter, boolean queryRemote) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.lastTime = lastTime;
        this.limit = limit;
        this.reverse = reverse;
        this.includeDeleted = includeDelete;
        this.msgTypes = msgTypes;
        this.queryLocal = queryLocal;
        this.filter = filter;
        this.queryRemote = queryRemote;
    }

    @Override
    public byte getType() {
        // Team gives type 8 and super team gives 21; P2P and every other session type fall through
        // to 7. This must stay paired with the branches in getCommand.
        if (this.sessionType == SessionTypeEnum.Team) {
            return (byte) 8;
        }
        if (this.sessionType == SessionTypeEnum.SUPER_TEAM) {
            return (byte) 21;
        }
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        if (this.sessionType == SessionTypeEnum.Team) {
            return (byte) 23;
        }
        if (this.sessionType == SessionTypeEnum.SUPER_TEAM) {
            return (byte) 14;
        }
        return (byte) 6;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // Team and super-team ids go through putIdString, all other sessions through putString.
        // This mirrors the type and command split above.
        if (this.sessionType == SessionTypeEnum.Team || this.sessionType == SessionTypeEnum.SUPER_TEAM) {
            pw.putIdString(this.sessionId);
        } else {
            pw.putString(this.sessionId);
        }
        // The field order is fixed: begin time, end time, last time, limit and the reverse flag,
        // then the optional type list.
        pw.putLong(this.beginTime);
        pw.putLong(this.endTime);
        pw.putLong(this.lastTime);
        pw.putInt(this.limit);
        pw.putBoolean(this.reverse);
        // A null or empty type array writes nothing, not even a zero count, so the body ends right
        // after the reverse flag. With two types, it writes size 2 and then each type's value
        // widened to a long.
        if (this.msgTypes != null && this.msgTypes.length > 0) {
            pw.putSize(this.msgTypes.length);
            for (MsgTypeEnum type : this.msgTypes) {
                pw.putLong((long) type.getValue());
            }
        }
        return pw;
    }

    public boolean isReverse() {
        return this.reverse;
    }

    public boolean isIncludeDeleted() {
        return this.includeDeleted;
    }

    public MsgTypeEnum[] getMsgTypes() {
        return this.msgTypes;
    }

    public boolean isQueryLocal() {
        return this.queryLocal;
    }

    public IMMessageFilter getFilter() {
        return this.filter;
    }

    public boolean isQueryRemote() {
        return this.queryRemote;
    }
}
