// Stand-in for the NIM IM SDK's RecentContact (not served by any registry): one conversation in the
// recent list, with its last message and unread count. com.netease.nimlib.session.RecentSession3
// holds it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getMsgStatus();

    void setMsgStatus(MsgStatusEnum status);

    int getUnreadCount();

    String getContent();

    long getTime();

    MsgAttachment getAttachment();

    long getTag();

    void setTag(long tag);

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
