// Part of the NIM IM SDK stand-in (no registry serves the SDK): MsgService of one device. Sending
// goes through the in-memory server; history and recent contacts are those it keeps for the
// logged-in account. Calls made while nobody is logged in fail as the SDK's do: its database is not
// open.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LocalMsgService implements MsgService {
    private final LocalClient client;

    LocalMsgService(LocalClient client) {
        this.client = client;
    }

    private static IMMessageImpl impl(IMMessage m) {
        if (m instanceof IMMessageImpl) {
            return (IMMessageImpl) m;
        }
        throw new IllegalArgumentException("not a message of this SDK: " + m);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        try {
            int code = client.server.send(client, impl(message));
            return code == LocalImServer.RES_SUCCESS ? LocalFuture.succeeded(null) : LocalFuture.failed(code);
        } catch (RuntimeException e) {
            if (message instanceof IMMessageImpl) {
                ((IMMessageImpl) message).setStatus(MsgStatusEnum.fail);
            }
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        try {
            int code = client.server.sendNotification(client, notification);
            return code == LocalImServer.RES_SUCCESS ? LocalFuture.succeeded(null) : LocalFuture.failed(code);
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return saveMessageToLocalEx(message, notify, message.getTime() == 0 ? System.currentTimeMillis() : message.getTime());
    }

    /** Stores a message on this device only (a tip, a local record); notify hands it to the observers. */
    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        try {
            IMMessageImpl m = impl(message);
            AccountStore store = client.store();
            if (m.getFromAccount() == null) {
                m.setFromAccount(client.account);
            }
            m.setTime(time);
            store.save(m);
            RecentSession3 recent = m.isSessionUpdate() ? store.updateRecent(m, false) : null;
            if (notify) {
                client.notify(LocalClient.RECEIVE_MESSAGE, Collections.singletonList(m));
                if (recent != null) {
                    client.notify(LocalClient.RECENT_CONTACT, Collections.singletonList(recent));
                }
            }
            return LocalFuture.succeeded(null);
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        IMMessageImpl m = impl(message);
        AccountStore store = client.store();
        if (store.find(m.getUuid()) != null) {
            store.save(m);
        }
    }

    @Override
    public void updateIMMessageStatus(IMMessage message) {
        IMMessageImpl m = impl(message);
        AccountStore store = client.store();
        IMMessageImpl stored = store.find(m.getUuid());
        if (stored != null) {
            stored.setStatus(m.getStatus());
            stored.setAttachStatus(m.getAttachStatus());
            client.notify(LocalClient.MSG_STATUS, stored);
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        client.store().delete(message.getUuid());
    }

    @Override
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        deleteChattingHistory(message);
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignoreRecent) {
        AccountStore store = client.store();
        store.clearSession(account, sessionType);
        if (!ignoreRecent) {
            RecentSession3 removed = store.removeRecent(account, sessionType);
            if (removed != null) {
                client.notify(LocalClient.RECENT_DELETED, removed);
            }
        }
    }

    /** The server keeps the same history as the device here, so clearing it is clearing that. */
    @Override
    public InvocationFuture<Void> clearServerHistory(String account, SessionTypeEnum sessionType, boolean sync) {
        try {
            client.store().clearSession(account, sessionType);
            return LocalFuture.succeeded(null);
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        try {
            return LocalFuture.succeeded(new ArrayList<>(client.store().latest(account, sessionType, offset, limit)));
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        try {
            return LocalFuture.succeeded(new ArrayList<>(client.store().around(impl(anchor), direction, limit, asc)));
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, Long anchorTime, int limit) {
        try {
            return LocalFuture.succeeded(new ArrayList<>(client.store().byType(type, anchorTime == null ? 0 : anchorTime, limit)));
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        try {
            return LocalFuture.succeeded(queryMessageListByUuidBlock(uuids));
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        AccountStore store = client.store();
        List<IMMessage> out = new ArrayList<>();
        if (uuids != null) {
            for (String uuid : uuids) {
                IMMessageImpl m = store.find(uuid);
                if (m != null) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return client.store().last(account, sessionType);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        try {
            return LocalFuture.succeeded(queryRecentContactsBlock());
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        return new ArrayList<>(client.store().recents());
    }

    @Override
    public RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        if (saveToDB) {
            return client.store().createRecent(account, sessionType, tag, time);
        }
        RecentSession3 r = new RecentSession3(account, sessionType);
        r.setTag(tag);
        r.setTime(time);
        return r;
    }

    @Override
    public void updateRecentByMessage(IMMessage message, boolean notify) {
        if (message == null) {
            return;
        }
        RecentSession3 recent = client.store().updateRecent(impl(message), false);
        if (notify) {
            client.notify(LocalClient.RECENT_CONTACT, Collections.singletonList(recent));
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        RecentSession3 removed = client.store().removeRecent(account, sessionType);
        if (removed != null) {
            client.notify(LocalClient.RECENT_DELETED, removed);
        }
    }

    /** Session keys are "<type>|<id>", the type by its name (P2P, Team...). */
    @Override
    public InvocationFuture<Void> deleteMySession(String[] sessionKeys) {
        try {
            AccountStore store = client.store();
            for (String key : sessionKeys) {
                int bar = key.indexOf('|');
                if (bar < 0) {
                    return LocalFuture.failed(LocalImServer.RES_PARAM);
                }
                SessionTypeEnum type = SessionTypeEnum.valueOf(key.substring(0, bar));
                store.removeRecent(key.substring(bar + 1), type);
            }
            return LocalFuture.succeeded(null);
        } catch (IllegalArgumentException e) {
            return LocalFuture.failed(LocalImServer.RES_PARAM);
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    /** The server's session list is the recent contacts, newest first, within the time window. */
    @Override
    public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, Long maxTimestamp, Integer needLastMsg, Integer limit, Integer hasMore) {
        try {
            AccountStore store = client.store();
            List<RecentSession3> all = store.recents();
            List<RecentSession> in = new ArrayList<>();
            long max = maxTimestamp == null || maxTimestamp == 0 ? Long.MAX_VALUE : maxTimestamp;
            int cap = limit == null || limit <= 0 ? Integer.MAX_VALUE : limit;
            boolean more = false;
            for (RecentSession3 r : all) {
                if (r.getTime() >= minTimestamp && r.getTime() <= max) {
                    if (in.size() == cap) {
                        more = true;
                        break;
                    }
                    IMMessageImpl last = needLastMsg != null && needLastMsg == 1 ? store.find(r.getRecentMessageId()) : null;
                    in.add(new RecentSession(r.getSessionType().name() + "|" + r.getContactId(), r.getTime(),
                            last == null ? null : IMMessageImpl.toJsonString(last)));
                }
            }
            return LocalFuture.succeeded(new RecentSessionList(in, more));
        } catch (RuntimeException e) {
            return LocalFuture.threw(e);
        }
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        client.chattingAccount = account;
        client.chattingType = sessionType;
        if (account != null && !account.isEmpty() && !MSG_CHATTING_ACCOUNT_ALL.equals(account) && client.account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentSession3 changed = client.store().clearUnread(account, sessionType);
        if (changed != null) {
            client.notify(LocalClient.RECENT_CONTACT, Collections.singletonList(changed));
        }
    }

    @Override
    public int getTotalUnreadCount() {
        return client.account == null ? 0 : client.store().totalUnread();
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        client.attachmentParser = parser;
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter filter) {
        client.messageFilter = filter;
    }
}
