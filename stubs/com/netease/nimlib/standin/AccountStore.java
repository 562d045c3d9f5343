// Part of the NIM IM SDK stand-in (no registry serves the SDK): the message history and recent
// contacts of one account, kept in memory for as long as the process lives (what the SDK keeps in
// its local database and the server roams).
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountStore {
    final String account;
    /** session key -> that session's messages, oldest first */
    private final Map<String, List<IMMessageImpl>> sessions = new LinkedHashMap<>();
    private final Map<String, IMMessageImpl> byUuid = new HashMap<>();
    private final Map<String, RecentSession3> recents = new LinkedHashMap<>();
    private int nextMessageId = 1;

    AccountStore(String account) {
        this.account = account;
    }

    /**
     * The store of the account logged in on this process's device, for the SDK's internal
     * database helpers (MsgDBHelper); null while nobody is logged in.
     */
    public static AccountStore ofLoggedIn() {
        LocalClient c = com.netease.nimlib.sdk.NIMClient.getClient();
        String a = c == null ? null : c.account;
        return a == null ? null : c.server.store(a);
    }

    /** A session's latest message, or null. */
    public IMMessageImpl latestOf(String sessionId, SessionTypeEnum type) {
        return last(sessionId, type);
    }

    /** A copy of a session's recent contact, or null. */
    public RecentSession3 recentOf(String sessionId, SessionTypeEnum type) {
        return recent(sessionId, type);
    }

    /** Deletes a session's messages whose time lies from fromTime to toTime (both included). */
    public synchronized void deleteRangeOf(String sessionId, SessionTypeEnum type, long fromTime, long toTime) {
        List<IMMessageImpl> list = sessions.get(key(sessionId, type));
        if (list == null) {
            return;
        }
        for (IMMessageImpl m : new ArrayList<>(list)) {
            if (m.getTime() >= fromTime && m.getTime() <= toTime) {
                delete(m.getUuid());
            }
        }
    }

    static String key(String sessionId, SessionTypeEnum type) {
        return type + "|" + sessionId;
    }

    /** Stores a message (or replaces the one with its uuid) in its session. */
    synchronized void save(IMMessageImpl message) {
        IMMessageImpl old = byUuid.get(message.getUuid());
        List<IMMessageImpl> list = sessions.computeIfAbsent(key(message.getSessionId(), message.getSessionType()), k -> new ArrayList<>());
        if (old != null) {
            message.setMessageId(old.getMessageId());
            list.remove(old);
        } else {
            message.setMessageId(nextMessageId++);
        }
        byUuid.put(message.getUuid(), message);
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > message.getTime()) {
            i--;
        }
        list.add(i, message);
    }

    synchronized IMMessageImpl find(String uuid) {
        return byUuid.get(uuid);
    }

    synchronized void delete(String uuid) {
        IMMessageImpl m = byUuid.remove(uuid);
        if (m != null) {
            List<IMMessageImpl> list = sessions.get(key(m.getSessionId(), m.getSessionType()));
            if (list != null) {
                list.remove(m);
            }
        }
    }

    synchronized void clearSession(String sessionId, SessionTypeEnum type) {
        List<IMMessageImpl> list = sessions.remove(key(sessionId, type));
        if (list != null) {
            for (IMMessageImpl m : list) {
                byUuid.remove(m.getUuid());
            }
        }
    }

    synchronized List<IMMessageImpl> session(String sessionId, SessionTypeEnum type) {
        List<IMMessageImpl> list = sessions.get(key(sessionId, type));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The newest messages of a session, skipping offset of the newest, oldest first. */
    synchronized List<IMMessageImpl> latest(String sessionId, SessionTypeEnum type, long offset, int limit) {
        List<IMMessageImpl> list = session(sessionId, type);
        int end = (int) Math.max(0, list.size() - offset);
        int start = Math.max(0, end - limit);
        return new ArrayList<>(list.subList(start, end));
    }

    /** Messages of the anchor's session before (QUERY_OLD) or after (QUERY_NEW) it. */
    synchronized List<IMMessageImpl> around(IMMessageImpl anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessageImpl> list = session(anchor.getSessionId(), anchor.getSessionType());
        List<IMMessageImpl> out = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = list.size() - 1; i >= 0 && out.size() < limit; i--) {
                IMMessageImpl m = list.get(i);
                if (m.getTime() < anchor.getTime() || m.getTime() == anchor.getTime() && !m.isTheSame(anchor) && m.getMessageId() < anchor.getMessageId()) {
                    out.add(m);
                }
            }
            if (asc) {
                java.util.Collections.reverse(out);
            }
        } else {
            for (IMMessageImpl m : list) {
                if (out.size() >= limit) {
                    break;
                }
                if (m.getTime() > anchor.getTime() || m.getTime() == anchor.getTime() && !m.isTheSame(anchor) && m.getMessageId() > anchor.getMessageId()) {
                    out.add(m);
                }
            }
            if (!asc) {
                java.util.Collections.reverse(out);
            }
        }
        return out;
    }

    /** Messages of one type over every session, newest first, older than anchorTime (0: now). */
    synchronized List<IMMessageImpl> byType(MsgTypeEnum type, long anchorTime, int limit) {
        List<IMMessageImpl> all = new ArrayList<>();
        for (IMMessageImpl m : byUuid.values()) {
            if (m.getMsgType() == type && (anchorTime <= 0 || m.getTime() < anchorTime)) {
                all.add(m);
            }
        }
        all.sort(Comparator.comparingLong(IMMessageImpl::getTime).reversed());
        return new ArrayList<>(all.subList(0, Math.min(limit, all.size())));
    }

    synchronized IMMessageImpl last(String sessionId, SessionTypeEnum type) {
        List<IMMessageImpl> list = sessions.get(key(sessionId, type));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Takes the message as its session's last one; counts it unread when asked. */
    synchronized RecentSession3 updateRecent(IMMessageImpl message, boolean countUnread) {
        RecentSession3 r = recents.computeIfAbsent(key(message.getSessionId(), message.getSessionType()),
                k -> new RecentSession3(message.getSessionId(), message.getSessionType()));
        if (message.getTime() >= r.getTime() || message.getUuid().equals(r.getRecentMessageId())) {
            r.updateBy(message);
        }
        if (countUnread) {
            r.setUnreadCount(r.getUnreadCount() + 1);
        }
        return r.copy();
    }

    synchronized RecentSession3 createRecent(String sessionId, SessionTypeEnum type, long tag, long time) {
        RecentSession3 r = recents.computeIfAbsent(key(sessionId, type), k -> new RecentSession3(sessionId, type));
        r.setTag(tag);
        if (r.getTime() == 0) {
            r.setTime(time);
        }
        return r.copy();
    }

    synchronized RecentSession3 recent(String sessionId, SessionTypeEnum type) {
        RecentSession3 r = recents.get(key(sessionId, type));
        return r == null ? null : r.copy();
    }

    synchronized RecentSession3 removeRecent(String sessionId, SessionTypeEnum type) {
        return recents.remove(key(sessionId, type));
    }

    /** Sets a session's unread count to zero; returns the contact when it changed. */
    synchronized RecentSession3 clearUnread(String sessionId, SessionTypeEnum type) {
        RecentSession3 r = recents.get(key(sessionId, type));
        if (r == null || r.getUnreadCount() == 0) {
            return null;
        }
        r.setUnreadCount(0);
        return r.copy();
    }

    synchronized List<RecentSession3> recents() {
        List<RecentSession3> out = new ArrayList<>();
        for (RecentSession3 r : recents.values()) {
            out.add(r.copy());
        }
        out.sort(Comparator.comparingLong(RecentSession3::getTime).reversed());
        return out;
    }

    synchronized int totalUnread() {
        int n = 0;
        for (RecentSession3 r : recents.values()) {
            n += r.getUnreadCount();
        }
        return n;
    }
}
