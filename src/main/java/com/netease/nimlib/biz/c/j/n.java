/*
 * Handles session read-ack traffic. a(a_2) acts only when the response succeeded or carries code
 * 700, and only when the sessionReadAck config flag is on; it then routes four response types to
 * private overloads. Login sync and online notify responses become SessionAckInfo lists, which
 * a(List) applies through w and then hands to com.netease.nimlib.n.d.a. The ack response records
 * the matching request's time, and the k.b notify filters the request's entries before completing
 * with code 200. The public static T, b2 and g wrap private static checks on a single session's
 * ack.
 */
package com.netease.nimlib.biz.c.j;

import activityresult.ChatRoomRequest;
import activityresult.LazyValue;
import activityresult.SessionAckMatcher;
import activityresult.UnackedSessionFilter;

import com.netease.nimlib.biz.c.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.w;
import com.netease.nimlib.session.x;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class n extends i_2 {
    public static Boolean T(final ArrayList sessionAckInfos, final com.netease.nimlib.push.packet.b.c_2 request) {
        return a(sessionAckInfos, request);
    }

    public static Boolean b2(final String sessionId, final SessionTypeEnum sessionType, final SessionAckInfo sessionAckInfo) {
        return a(sessionId, sessionType, sessionAckInfo);
    }

    public static Boolean g(final com.netease.nimlib.push.packet.b.c_2 request) {
        return a(request);
    }

    @Override
    public void a(a_2 response) {
        // A failure with code 700 still continues, while any other failure is dropped. For
        // example, n() false with r() 404 returns here, and n() false with r() 700 goes on.
        if (!response.n() && response.r() != 700) {
            return;
        }
        if (!com.netease.nimlib.c_2.i().sessionReadAck) {
            return;
        }
        if (response instanceof com.netease.nimlib.biz.e.g.i) {
            a((com.netease.nimlib.biz.e.g.i) response);
        } else if (response instanceof com.netease.nimlib.biz.e.k.t) {
            a((com.netease.nimlib.biz.e.k.t) response);
        } else if (response instanceof com.netease.nimlib.biz.e.k.c_2) {
            a((com.netease.nimlib.biz.e.k.c_2) response);
        } else if (response instanceof com.netease.nimlib.biz.e.k.b) {
            a((com.netease.nimlib.biz.e.k.b) response);
        }
    }

    private void a(final com.netease.nimlib.biz.e.g.i response) {
        long timestamp = response.c();
        int cut = 31 - 2 % 31;
        String head = "LoginSyncSession syncTimeTag=on".substring(0, cut);
        b_2.y("LoginSyncSession syncTimeTag=on".substring(cut, 31).concat(head) + timestamp);
        Map<String, Long> p2pUnreadCounts = response.a();
        Map<String, Long> tUnreadCounts = response.b();
        int unreadCount = p2pUnreadCounts.size();
        unreadCount += tUnreadCounts.size();
        // The capacity is the combined size of both maps. Each P2P entry and then each Team entry
        // becomes one SessionAckInfo, with the map value as its time.
        List<SessionAckInfo> acks = new ArrayList<>(unreadCount);
        for (Map.Entry<String, Long> e : p2pUnreadCounts.entrySet()) {
            acks.add(new x(SessionTypeEnum.P2P, e.getKey(), e.getValue()));
        }
        for (Map.Entry<String, Long> e : tUnreadCounts.entrySet()) {
            acks.add(new x(SessionTypeEnum.Team, e.getKey(), e.getValue()));
        }
        // The acks are applied before biz.n.e stores the timestamp, so if applying them throws,
        // the timestamp is not stored.
        a(acks);
        com.netease.nimlib.biz.n.e(timestamp);
    }

    private void a(final com.netease.nimlib.biz.e.k.t received) {
        SessionTypeEnum sessionType = received.a();
        String sessionId = received.b();
        long timestamp = received.c();
        SessionAckInfo ackInfo = new x(sessionType, sessionId, timestamp);
        List<SessionAckInfo> ackList = new ArrayList<>(1);
        ackList.add(ackInfo);
        a(ackList);
        int cut = 40 - 2 % 40;
        String head = "OnlineSyncSessionAckNotify, sessionId=on".substring(0, cut);
        String prefix = "OnlineSyncSessionAckNotify, sessionId=on".substring(cut, 40).concat(head);
        int timeCut = 6 - 2 % 6;
        String timeHead = "ime=,t".substring(0, timeCut);
        b_2.y(prefix
                + sessionId
                + "ime=,t".substring(timeCut, 6).concat(timeHead) + timestamp);
    }

    private void a(final com.netease.nimlib.biz.e.k.c_2 response) {
        // b(response) yields the request this response answers. If it is null, no time is
        // recorded, but a(response, null) still runs at the end.
        com.netease.nimlib.biz.d.j.b request = (com.netease.nimlib.biz.d.j.b) b(response);
        if (request != null) {
            w.b(request.d(), request.e(), request.f());
            int cut = 32 - 2 % 32;
            String head = "ssion ack response, sessionId=se".substring(0, cut);
            String prefix = "ssion ack response, sessionId=se".substring(cut, 32).concat(head);
            int timeCut = 10 - 2 % 10;
            String timeHead = "timetag=, ".substring(0, timeCut);
            b_2.y(prefix
                    + request.d()
                    + "timetag=, ".substring(timeCut, 10).concat(timeHead)
                    + request.f());
        }
        a(response, null);
    }

    private void a(final com.netease.nimlib.biz.e.k.b receivedInfosNotify) {
        ArrayList receivedInfos = com.netease.nimlib.p.f.c(receivedInfosNotify.a(), new ChatRoomRequest(3));
        com.netease.nimlib.biz.d.j.a request = (com.netease.nimlib.biz.d.j.a) b(receivedInfosNotify);
        // Unlike the ack response path, a missing request ends handling without completing the
        // response.
        if (request == null) {
            return;
        }
        // The request's d() entries are filtered with UnackedSessionFilter against the received
        // list, and the result goes to f.f. Only after that is the response completed with code
        // 200.
        com.netease.nimlib.p.f.f(com.netease.nimlib.p.f.d(request.d(), new UnackedSessionFilter(receivedInfos, 3)), new LazyValue(4));
        a(receivedInfosNotify, receivedInfos, 200);
    }

    /**
     * Returns null for a null request. Otherwise it converts the request with x.a and returns the
     * negation of f.b over the list, using a SessionAckMatcher for that session's id and type.
     */
    private static Boolean a(final ArrayList sessionAckInfos, final com.netease.nimlib.push.packet.b.c_2 request) {
        if (request == null) {
            return null;
        }
        SessionAckInfo sessionAckInfo = x.a(request);
        String sessionId = sessionAckInfo.getSessionId();
        SessionTypeEnum sessionType = sessionAckInfo.getSessionType();
        return !com.netease.nimlib.p.f.b(sessionAckInfos, new SessionAckMatcher(sessionId, sessionType));
    }

    /**
     * True only when sessionAckInfo is non-null and both its id and type match. sessionId must be
     * non-null, since equals is called on it.
     */
    private static Boolean a(final String sessionId, final SessionTypeEnum sessionType, final SessionAckInfo sessionAckInfo) {
        return sessionAckInfo != null && sessionId.equals(sessionAckInfo.getSessionId()) && sessionType == sessionAckInfo.getSessionType();
    }

    /**
     * Returns true on every path. For a non-null request it also records the session time through
     * w.b.
     */
    private static Boolean a(final com.netease.nimlib.push.packet.b.c_2 request) {
        if (request == null) {
            return true;
        }
        SessionAckInfo sessionAckInfo = x.a(request);
        w.b(sessionAckInfo.getSessionId(), sessionAckInfo.getSessionType(), sessionAckInfo.getTime());
        return true;
    }

    /**
     * For each ack, w.b receives its time and w.a checks the result; w.c runs only when that check
     * holds.
     */
    private void a(List<SessionAckInfo> acks) {
        for (SessionAckInfo sessionAckInfo : acks) {
            int cut = 12 - 2 % 12;
            String head = "SessionAckon".substring(0, cut);
            b_2.y("SessionAckon".substring(cut, 12).concat(head) + sessionAckInfo.toString());
            String sessionId = sessionAckInfo.getSessionId();
            SessionTypeEnum sessionType = sessionAckInfo.getSessionType();
            if (w.a(sessionId, sessionType, w.b(sessionId, sessionType, sessionAckInfo.getTime()))) {
                w.c(sessionAckInfo.getSessionId(), sessionAckInfo.getSessionType());
            }
        }

        // The whole list is passed once after the loop, including entries for which w.c did not
        // run.
        com.netease.nimlib.n.d.a(acks);
    }
}
