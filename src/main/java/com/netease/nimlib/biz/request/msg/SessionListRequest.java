/*
 * Turns a list of session id and type pairs into tagged field packets once, at construction time.
 * buildPacket then writes them as a count plus packets under type 7 and command 25. Each field
 * holds a team flag, the id, and a number from SessionIds.getValue. The prebuilt list is also
 * exposed through getSessions.
 */
package com.netease.nimlib.biz.request.msg;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketWriter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.SessionIds;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

public class SessionListRequest extends BaseRequest {
    private List<PushPacket> sessions;

    public SessionListRequest(List<Pair<String, SessionTypeEnum>> sessions) {
        this.sessions = CollectionUtils.mapToList(sessions, this::buildSessionField);
    }

    @Override
    public byte getType() {
        return (byte) 7;
    }

    @Override
    public byte getCommand() {
        return (byte) 25;
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter pw = new PacketWriter();
        // A null or empty list gives an empty body, without a zero count.
        if (CollectionUtils.isEmpty(this.sessions)) {
            return pw;
        }
        pw.putSize(this.sessions.size());
        for (PushPacket pp : this.sessions) {
            pw.putPushPacket(pp);
        }
        return pw;
    }

    private PushPacket buildSessionField(Pair<String, SessionTypeEnum> session) {
        // getValue runs before the validity check in buildSessionFieldWithId, so it receives
        // whatever the pair holds.
        return buildSessionFieldWithId(session, SessionIds.getValue((String) session.first, (SessionTypeEnum) session.second));
    }

    private PushPacket buildSessionFieldWithId(Pair<String, SessionTypeEnum> session, long id) {
        PushPacket pp = new PushPacket();
        // An empty id or a null type yields an empty field packet rather than being dropped, so
        // the count still includes it. Only Team gets flag 1; P2P and super team both get 0.
        if (!(session == null || TextUtils.isEmpty((CharSequence) session.first) || session.second == null)) {
            pp.putInt(1, SessionTypeEnum.Team == session.second ? 1 : 0);
            pp.putString(2, (String) session.first);
            pp.putLong(3, id);
        }
        return pp;
    }

    public List<PushPacket> getSessions() {
        return this.sessions;
    }
}
