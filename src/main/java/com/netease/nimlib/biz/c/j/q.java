/*
 * Handles system messages and custom notifications. A single online message and a sorted offline
 * batch both go through a(packet, fromRoamMsg). That method sends types 100 to 103 to the custom
 * notification builder and all other types to the system message path, which saves, publishes and
 * applies friend changes. For the batch, ids already handled are read from biz.n.O() and skipped,
 * acked back through a(List), and the stored list is trimmed to this batch's ids. Each successful
 * response ends by publishing the database's unread system message count.
 */
package com.netease.nimlib.biz.c.j;

import android.text.TextUtils;

import com.netease.nimlib.biz.c.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.k.ac;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.ab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class q extends i_2 {
    private void b(SystemMessage message) {
        com.netease.nimlib.session.j.b(message);
    }

    @Override
    public void a(a_2 response) {
        // A failed response returns here, so even the unread count at the end is not published.
        if (!response.n()) {
            return;
        }

        if (response instanceof ac) {
            a(((ac) response).a(), false);
        } else if (response instanceof com.netease.nimlib.biz.e.g.k) {
            List<com.netease.nimlib.push.packet.b.c_2> received = ((com.netease.nimlib.biz.e.g.k) response).a();
            Collections.sort(received, new Comparator<com.netease.nimlib.push.packet.b.c_2>() {
                @Override
                public int compare(com.netease.nimlib.push.packet.b.c_2 o1, com.netease.nimlib.push.packet.b.c_2 o2) {
                    // Sorts ascending by tag 0, the field later used as message time, so the batch
                    // is processed oldest first.
                    return Long.compare(o1.e(0), o2.e(0));
                }
            });

            List<Long> ackMsgIds = new ArrayList<>();
            ArrayList<Long> msgIds = com.netease.nimlib.biz.n.O();
            // When f.c holds for the stored list, a fresh list is used, so that add and retainAll
            // below have a list to modify.
            if (com.netease.nimlib.p.f.c(msgIds)) {
                msgIds = new ArrayList<>();
            }

            for (com.netease.nimlib.push.packet.b.c_2 packet : received) {
                long msgId = packet.e(6);
                // Ids already recorded are skipped, but they are still acked below.
                if (!msgIds.contains(msgId)) {
                    a(packet, true);
                    // Only custom notification types with a positive id are recorded; system
                    // messages are not.
                    if (msgId > 0 && b(packet)) {
                        msgIds.add(msgId);
                    }
                }

                if (msgId > 0) {
                    ackMsgIds.add(msgId);
                }
            }

            a(ackMsgIds);
            // Keeps only the ids seen in this batch before saving. For example, stored [5, 9] plus
            // a batch with id 9 and custom id 12 becomes [5, 9, 12] after the loop and [9, 12]
            // after retainAll.
            msgIds.retainAll(ackMsgIds);
            com.netease.nimlib.biz.n.a(msgIds);
        }

        com.netease.nimlib.k.b.a(MsgDBHelper.querySystemMessageUnreadNum());
    }

    private boolean b(final com.netease.nimlib.push.packet.b.c_2 packet) {
        int msgType = packet.d(1);
        return msgType == 100 || msgType == 101 || msgType == 103 || msgType == 102;
    }

    private void a(final com.netease.nimlib.push.packet.b.c_2 packet, final boolean fromRoamMsg) {
        int msgType = packet.d(1);
        if (msgType == 100 || msgType == 101 || msgType == 103 || msgType == 102) {
            a(packet);
        } else {
            // Type 6 is marked read, and the system message path neither saves nor publishes it.
            boolean isUnreadMsg = msgType != 6;
            a(packet, isUnreadMsg, fromRoamMsg);
        }
    }

    private void a(final com.netease.nimlib.push.packet.b.c_2 packet) {
        long msgId = packet.e(6);
        // When ab.a().a(msgId) returns false, the id is a repeat and is logged and dropped. Ids of
        // zero or less skip this check.
        if (msgId > 0 && !ab.a().a(Long.valueOf(msgId))) {
            int cut = 45 - 2 % 45;
            String head = "ceive repeated custom notification\uff0cmsgId = re".substring(0, cut);
            com.netease.nimlib.log.c.b.a.N("ceive repeated custom notification\uff0cmsgId = re".substring(cut, 45)
                    .concat(head) + msgId);
            return;
        }

        CustomNotification notification = new CustomNotification();
        notification.setTime(packet.e(0));
        notification.setContent(packet.c(5));
        notification.setFromAccount(packet.c(3));
        int cut = 40 - 2 % 40;
        String head = "ceive custom notification: sessionId: re".substring(0, cut);
        String prefix = "ceive custom notification: sessionId: re".substring(cut, 40).concat(head);
        int contentCut = 11 - 2 % 11;
        String contentHead = "content: , ".substring(0, contentCut);
        com.netease.nimlib.log.c.b.a.P(prefix
                + packet.c(3)
                + "content: , ".substring(contentCut, 11).concat(contentHead)
                + packet.c(5));
        notification.setApnsText(packet.c(8));
        String payload = packet.c(9);
        if (!TextUtils.isEmpty(payload)) {
            notification.setPushPayload(com.netease.nimlib.session.j.c(payload));
        }
        if (msgId > 0) {
            notification.setSendToOnlineUserOnly(false);
        }

        int msgType = packet.d(1);
        // Types 100 and 102 use tag 3, the from account, as the session id; types 101 and 103 use
        // tag 2.
        if (msgType == 100) {
            notification.setSessionType(SessionTypeEnum.P2P);
            notification.setSessionId(packet.c(3));
        } else if (msgType == 101) {
            notification.setSessionType(SessionTypeEnum.Team);
            notification.setSessionId(packet.c(2));
        } else if (msgType == 103) {
            notification.setSessionType(SessionTypeEnum.SUPER_TEAM);
            notification.setSessionId(packet.c(2));
        } else if (msgType == 102) {
            notification.setSessionType(SessionTypeEnum.Ysf);
            notification.setSessionId(packet.c(3));
        }

        // custom notification config
        CustomNotificationConfig config = new CustomNotificationConfig();
        // Each flag is true only when its tag equals 1.
        config.enablePush = packet.d(107) == 1;
        config.enablePushNick = packet.d(110) == 1;
        config.enableUnreadCount = packet.d(109) == 1;
        notification.setConfig(config);

        NIMAntiSpamOption option = new NIMAntiSpamOption();

        // One option object serves both tags and is attached if either tag is present. With only
        // tag 13 present, enable keeps its constructed value.
        if (packet.f(12)) {
            option.enable = packet.d(12) == 1;
            notification.setNIMAntiSpamOption(option);
        }

        if (packet.f(13)) {
            option.content = packet.c(13);
            notification.setNIMAntiSpamOption(option);
        }

        com.netease.nimlib.k.b.a(notification);
    }

    private void a(final com.netease.nimlib.push.packet.b.c_2 packet, boolean isUnread, final boolean fromRoamMsg) {
        SystemMessage systemMessage = new SystemMessage();
        systemMessage.setFromAccount(packet.c(3));
        systemMessage.setTargetId(packet.c(2));
        systemMessage.setTime(packet.e(0));
        systemMessage.setContent((packet.c(4)));
        systemMessage.setAttach(packet.c(5));
        systemMessage.setStatus(SystemMessageStatus.init);
        systemMessage.setUnread(isUnread);
        int sysMsgType = packet.d(1);
        systemMessage.setType(sysMsgType);
        // The attachment is parsed first because the friend handling on the next line reads
        // getAttachObject.
        a(systemMessage);
        a(systemMessage, sysMsgType, fromRoamMsg);

        if (sysMsgType == 2) {
            b(systemMessage);
        }

        if (sysMsgType != 6) {
            MsgDBHelper.saveSystemMessage(systemMessage, sysMsgType);
            com.netease.nimlib.k.b.a(systemMessage);
        }
    }

    private void a(SystemMessage message) {
        if (!TextUtils.isEmpty(message.getAttach())) {
            // For type 5, the friend handling below casts this parsed object to AddFriendNotify.
            message.setAttachObject(com.netease.nimlib.team.c_2.b(message.getAttach()));
        }
    }

    private void a(final SystemMessage message, int sysMsgType, final boolean fromRoamMsg) {
        if (sysMsgType == 5) {
            com.netease.nimlib.session.j.a(message);
            // Friend changes apply only to live messages, never to roamed ones. For type 5 they
            // apply only on the two receive events, and a live type 6 calls friend.a.b for the
            // sender.
            if (!fromRoamMsg && message.getAttachObject() != null) {
                AddFriendNotify attachment = (AddFriendNotify) message.getAttachObject();
                if (attachment.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT || attachment.getEvent() == AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND) {
                    com.netease.nimlib.friend.a.a(message.getFromAccount(), attachment.getServerExt());
                }
            }
        } else if (!fromRoamMsg && sysMsgType == 6) {
            com.netease.nimlib.friend.a.b(message.getFromAccount());
        }
    }

    /**
     * Sends the ack through biz.k as an f.a request carrying bytes 7 and 3 and the id list; it is
     * sent even when the list is empty.
     */
    public void a(List<Long> ackMsgIds) {
        com.netease.nimlib.biz.d.f.a request = new com.netease.nimlib.biz.d.f.a();
        request.a((byte) 7);
        request.b((byte) 3);
        request.a(ackMsgIds);
        com.netease.nimlib.biz.k.a().a(request, com.netease.nimlib.biz.g.a.d);
    }

}
