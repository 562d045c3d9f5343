/*
 * Turns revoke-related server responses into session records or revoke notifications. Failed
 * responses are completed with null, and successful ones are routed by type. For batch and single
 * responses, entry type 0 keeps the text as a message, and type 1 parses it as JSON into a
 * RevokeMsgNotification whose session comes from a(String). The af response is dispatched through
 * com.netease.nimlib.k.b instead of completing a request. Two other response types only pass their
 * result code to the original request.
 */
package com.netease.nimlib.biz.c.j;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.biz.c.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.k.af;
import com.netease.nimlib.biz.e.k.ag;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class o extends i_2 {
    @Override
    public void a(a_2 response) {
        if (!response.n()) {
            a(response, null);
            return;
        }
        if (response instanceof com.netease.nimlib.biz.e.k.l) {
            a((com.netease.nimlib.biz.e.k.l) response);
        } else if (response instanceof com.netease.nimlib.biz.e.k.m) {
            a((com.netease.nimlib.biz.e.k.m) response);
        } else if (response instanceof ag) {
            a((ag) response);
        } else if (response instanceof com.netease.nimlib.biz.e.k.i) {
            a((com.netease.nimlib.biz.e.k.i) response);
        } else if (response instanceof af) {
            a((af) response);
        }
    }

    private void a(com.netease.nimlib.biz.e.k.l resp) {
        // finished is true only when tag 5 of the header equals the string "1"; a missing tag or
        // any other value gives false.
        boolean finished = "1".equals(resp.a().c(5));
        List<com.netease.nimlib.push.packet.b.c_2> pushList = resp.b();
        List<RecentSession> revokedRecords = new ArrayList<>(pushList.size());
        String msg = "";
        RevokeMsgNotification notification = null;
        for (com.netease.nimlib.push.packet.b.c_2 des : pushList) {
            String sessionId = des.c(1);
            // Long.parseLong throws NumberFormatException when tag 2 is absent or not numeric,
            // which aborts the whole batch.
            long time = Long.parseLong(des.c(2));
            String fromId = des.c(3);
            int type = des.d(5);
            if (type == 0) {
                msg = des.c(4);
            } else if (type == 1) {
                Pair<SessionTypeEnum, String> sessionIdPair = a(sessionId);
                notification = a(sessionIdPair, des.c(4));
            }
            RecentSession recordItem = new com.netease.nimlib.session.s(sessionId, time, fromId, msg, type, notification);
            revokedRecords.add(recordItem);
        }
        com.netease.nimlib.session.t result = new com.netease.nimlib.session.t(finished, revokedRecords);
        a(resp, result);
    }

    private void a(com.netease.nimlib.biz.e.k.m resp) {
        String sessionId = resp.a();
        long time = resp.b();
        String fromAccount = resp.c();
        String des = resp.d();
        int type = resp.e();
        RevokeMsgNotification revokeMsgNotification = null;
        String msg = "";
        if (type == 0) {
            msg = des;
        } else if (type == 1) {
            Pair<SessionTypeEnum, String> sessionIdPair = a(sessionId);
            revokeMsgNotification = a(sessionIdPair, des);
        }
        a(resp, new com.netease.nimlib.session.s(sessionId, time, fromAccount, msg, type, revokeMsgNotification));
    }

    private void a(ag resp) {
        // Only the response code r() is handed to the original request, taken from b(resp).j(); no
        // body fields are read.
        com.netease.nimlib.k.k request = (com.netease.nimlib.k.k) b(resp).j();
        request.a(resp.r()).b();
    }

    private void a(com.netease.nimlib.biz.e.k.i resp) {
        com.netease.nimlib.k.k request = (com.netease.nimlib.k.k) b(resp).j();
        request.a(resp.r()).b();
    }

    private void a(af resp) {
        String sessionId = resp.a();
        long time = resp.b();
        String fromAccount = resp.c();
        String des = resp.d();
        int type = resp.e();
        RevokeMsgNotification revokeMsgNotification = null;
        String msg = "";
        if (type == 0) {
            msg = des;
        } else if (type == 1) {
            Pair<SessionTypeEnum, String> sessionIdPair = a(sessionId);
            revokeMsgNotification = a(sessionIdPair, des);
        }

        // Parses the same way as the single response above, but dispatches through k.b.a instead
        // of completing a pending request.
        com.netease.nimlib.k.b.a(new com.netease.nimlib.session.s(sessionId, time, fromAccount, msg, type, revokeMsgNotification));
    }

    /**
     * Returns null when content is not valid JSON. Keys are the decimal strings of tag numbers, so
     * String.valueOf(10) looks up the key "10".
     */
    private RevokeMsgNotification a(Pair<SessionTypeEnum, String> sessionIdPair, String content) {
        JSONObject object;
        try {
            object = new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
        String uuid = object.optString(String.valueOf(10));
        IMMessageImpl revokeMessage;
        // A non-empty uuid found in the local database reuses the stored message. Otherwise a
        // message is rebuilt from the JSON, with tag 14 as its time and the pair's session, whose
        // type may be null.
        if (!TextUtils.isEmpty(uuid) && (revokeMessage = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid)) != null) {
        } else {
            long time = object.optLong(String.valueOf(14));
            revokeMessage = (IMMessageImpl) MessageBuilder.createEmptyMessage(sessionIdPair.second, sessionIdPair.first, time);
            revokeMessage.setFromAccount(object.optString(String.valueOf(3)));
            revokeMessage.setContent(object.optString(String.valueOf(4)));
            revokeMessage.setPushPayloadStr(object.optString(String.valueOf(9)));
            revokeMessage.setUuid(uuid);
            revokeMessage.setServerId(object.optLong(String.valueOf(11)));
        }
        String account = object.optString(String.valueOf(16));
        String tipContent = object.optString(String.valueOf(8));
        RevokeType revokeType = RevokeType.typeOfValue(object.optInt(String.valueOf(1)));
        // Account, tip text and revoke type are read in both cases; the other constructor
        // arguments are fixed.
        return new RevokeMsgNotification(revokeMessage, "", account, tipContent, 0, revokeType, "");
    }

    /**
     * Splits a combined id on a decoded separator. The first segment picks P2P, Team or SUPER_TEAM
     * by matching three decoded names, and the second segment becomes the id. Empty input, fewer
     * than two segments or an unknown first segment all give a null type, and any extra segments
     * are ignored.
     */
    public Pair<SessionTypeEnum, String> a(String str) {
        if (TextUtils.isEmpty(str)) {
            return new Pair<>(null, "");
        }
        String[] array = str.split(StringDecoder.decode("\\|"));
        if (array.length < 2) {
            return new Pair<>(null, StringDecoder.decode(""));
        }
        SessionTypeEnum type = null;
        String typeName = array[0];
        if (typeName.equals(StringDecoder.decode("pp2"))) {
            type = SessionTypeEnum.P2P;
        } else if (typeName.equals(StringDecoder.decode("amte"))) {
            type = SessionTypeEnum.Team;
        } else if (typeName.equals(StringDecoder.decode("per_teamsu"))) {
            type = SessionTypeEnum.SUPER_TEAM;
        }
        return new Pair<>(type, array[1]);
    }

}
