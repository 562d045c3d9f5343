/*
 * Keeps local quick-comment rows, and each message's quick-comment update time, in step with
 * server replies and pushed notices. handleResponse picks a handler by the packet's runtime type.
 * Replies to this client's requests recover the message and reply type through getRequest. Pushed
 * notices carry that data themselves. Rows are written only when the message exists locally and
 * hasPulledQuickComment is true, and each write is paired with updateQuickCommentTime. Reply
 * handlers end in dispatchResult, and notice handlers end in an EventNotifier call.
 */
package com.netease.nimlib.biz.collect;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.collect.MessageKeyResult;
import com.netease.nimlib.biz.request.collect.MessageListResult;
import com.netease.nimlib.biz.request.collect.QuickCommentResult;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.l.ItemListNoticeB;
import com.netease.nimlib.biz.e.l.OwnerMemberNotice;
import com.netease.nimlib.biz.e.l.PairNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeB;
import com.netease.nimlib.biz.e.l.TimestampNoticeD;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.QuickCommentOption;
import com.netease.nimlib.sdk.msg.model.QuickCommentOptionWrapper;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息快捷评论请求的响应处理器
 */
public class QuickCommentResponseHandler extends ResponseHandler {
    @Override
    public void handleResponse(BizPacket response) {
        // A failed packet of any type is dispatched with a null result so the waiting request
        // still completes. A successful packet of a type not listed below is neither handled nor
        // dispatched.
        if (response.isSuccess()) {
            if (response instanceof TimestampNoticeB) {
                // 添加消息快捷评论
                handleRetrieveResponse((TimestampNoticeB) response);
            } else if (response instanceof TimestampNoticeD) {
                // 删除消息快捷评论
                handleDeleteResponse((TimestampNoticeD) response);
            } else if (response instanceof OwnerMemberNotice) {
                // 添加消息快捷评论的通知
                handleAddResponse((OwnerMemberNotice) response);
            } else if (response instanceof PairNotice) {
                // 移除消息快捷评论的通知
                handleRemoveResponse((PairNotice) response);
            } else if (response instanceof ItemListNoticeB) {
                // Sync replies are the only branch here that dispatches a non-null result: a list
                // of wrappers, one per locally stored message.
                handleSyncResponse((ItemListNoticeB) response);
            }
        } else {
            dispatchResult(response, null);
        }
    }

    /**
     * 处理添加快捷评论的请求响应
     *
     * @param response 请求响应包
     */
    private void handleRetrieveResponse(TimestampNoticeB response) {
        // getRequest yields the request that produced this reply. If it is null, the reply cannot
        // be tied to a message, so nothing is stored and the caller gets a null result.
        QuickCommentResult result = (QuickCommentResult) getRequest(response);
        if (result == null) {
            Logger.logInfo("QuickCommentResponseHandler", "retrieveRequest failed");
            dispatchResult(response, null);
            return;
        }
        // The server timestamp becomes both the message's update time and the new comment's time.
        long syncTime = response.getTimestamp();
        IMMessageImpl message = findMessageImpl(result.getMessage());
        if (message == null) {
            Logger.logInfo("QuickCommentResponseHandler", "add: msg not in db");
            dispatchResult(response, null);
            return;
        } else if (!message.hasPulledQuickComment()) {
            Logger.logInfo("QuickCommentResponseHandler", "add: sync quick comment to enable the table");
            dispatchResult(response, null);
            return;
        }
        updateQuickCommentTime(message, syncTime);

        QuickCommentOption option;
        // The comment is attributed to the current account, because this is the reply to this
        // client's own add. The reply type and ext are taken from the request.
        option = new QuickCommentOption(SdkContext.getAccount(), result.getReplyType(), syncTime, result.getExt());
        saveQuickComment(message.getUuid(), option);
        dispatchResult(response, null);
    }

    /**
     * 处理删除快捷评论的请求响应
     *
     * @param response 请求响应包
     */
    private void handleDeleteResponse(TimestampNoticeD response) {
        // Unlike the add path, this also rejects a request whose message is null before the
        // lookup.
        MessageKeyResult result = (MessageKeyResult) getRequest(response);
        if (result == null || result.getMessage() == null) {
            Logger.logInfo("QuickCommentResponseHandler", "retrieveRequest failed");
            dispatchResult(response, null);
            return;
        }
        long syncTime = response.getTimestamp();
        IMMessageImpl message = findMessageImpl(result.getMessage());
        if (message == null) {
            Logger.logInfo("QuickCommentResponseHandler", "remove: msg not in db");
            dispatchResult(response, null);
            return;
        } else if (!message.hasPulledQuickComment()) {
            Logger.logInfo("QuickCommentResponseHandler", "remove: sync quick comment to enable the table");
            dispatchResult(response, null);
            return;
        }

        updateQuickCommentTime(message, syncTime);
        // 删除成功
        MsgDBHelper.deleteQuickComment(message.getUuid(), SdkContext.getAccount(), result.getReplyType());
        dispatchResult(response, null);
    }

    /**
     * 添加快捷评论的通知
     *
     * @param notice 通知包
     */
    private void handleAddResponse(OwnerMemberNotice notice) {
        PushPacket ownerInfo = notice.getOwnerInfo();
        PushPacket memberInfo = notice.getMemberInfo();
        // The owner and member packets together yield the message key and the comment, and either
        // may come back null.
        HandleQuickCommentOption option = new HandleQuickCommentOption(ownerInfo, memberInfo);
        MessageKey messageKey = option.getKey();
        QuickCommentOption commentOption = option.getCommentOption();
        // If the key or the comment is missing, the database is not touched, but listeners are
        // still notified below.
        if (messageKey != null && commentOption != null) {
            String uuid = messageKey.getUuid();
            IMMessageImpl message = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
            if (message != null && message.hasPulledQuickComment()) {
                Logger.logInfo("QuickCommentResponseHandler", "notify add: msg not exist or has not sync yet");
                // The saved comment is the notice's own, so its sender may be another account. The
                // message time becomes that comment's time.
                saveQuickComment(uuid, commentOption);
                updateQuickCommentTime(message, commentOption.getTime());
            }

        }
        // Listeners get the option whether or not a local row was written.
        EventNotifier.notifyQuickCommentAdd(option);
    }

    /**
     * 移除快捷评论的通知
     *
     * @param notice 通知包
     */
    private void handleRemoveResponse(PairNotice notice) {
        PushPacket ownerInfo = notice.getFirst();
        PushPacket memberInfo = notice.getSecond();
        HandleQuickCommentOption option = new HandleQuickCommentOption(ownerInfo, memberInfo);
        MessageKey messageKey = option.getKey();
        QuickCommentOption commentOption = option.getCommentOption();
        if (messageKey != null && commentOption != null) {
            String uuid = messageKey.getUuid();
            IMMessageImpl message = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
            if (message != null && message.hasPulledQuickComment()) {
                Logger.logInfo("QuickCommentResponseHandler", "notify remove: msg not exist or has not sync yet");
                // The delete uses the notice's sender account and reply type, not the current
                // account.
                MsgDBHelper.deleteQuickComment(uuid, commentOption.getFromAccount(), commentOption.getReplyType());
                updateQuickCommentTime(message, commentOption.getTime());
            }
        }
        EventNotifier.notifyQuickCommentRemove(option);
    }

    /**
     * 处理同步快捷评论的请求响应
     *
     * @param response 请求响应包
     */
    private void handleSyncResponse(ItemListNoticeB response) {
        // The messages come from the originating request, not from this reply. With no request or
        // no list, this is empty, and an empty list is dispatched.
        List<IMMessage> messages = getMessagesFromResponse(response);

        int messageSize = messages.size();
        // 快捷评论列表
        HashMap<String, QuickCommentOptionWrapper> quickCommentOptionMap = buildQuickCommentMap(response);
        // 快捷评论队列
        List<QuickCommentOptionWrapper> quickCommentOptionList = new ArrayList<>(messageSize);
        for (IMMessage msg : messages) {
            IMMessageImpl msg2 = findMessageImpl(msg);
            // Messages missing from the local database are skipped, so the dispatched list can be
            // shorter than the request's list.
            if (msg2 == null) {
                continue;
            }
            String uuid = msg2.getUuid();
            QuickCommentOptionWrapper quickCommentOption = quickCommentOptionMap.get(uuid);
            // When the server marks this message's comments as modified, local rows are replaced
            // wholesale: all are deleted, then the server list is saved. The server wrapper is
            // kept for the result.
            if (quickCommentOption != null && quickCommentOption.isModify()) {
                MsgDBHelper.deleteQuickComment(uuid);
                MsgDBHelper.saveQuickComment(uuid, quickCommentOption.getQuickCommentList());
            } else {
                // Otherwise the local rows are read back and a fresh wrapper is built around them.
                ArrayList<QuickCommentOption> list = MsgDBHelper.queryQuickCommentByUuid(uuid);
                if (quickCommentOption == null) {
                    // With no server entry, the time is the message's stored time, so the update
                    // below rewrites the same value.
                    quickCommentOption = new QuickCommentOptionWrapper(
                            msg2.getMessageKey(),
                            list,
                            false,
                            msg2.getQuickCommentUpdateTime());
                } else {
                    // A server entry that is not modified keeps its flag and time but takes the
                    // local list. For example, stored time 300 and server time 500 leave the rows
                    // alone and set the stored time to 500.
                    quickCommentOption = new QuickCommentOptionWrapper(
                            msg2.getMessageKey(),
                            list,
                            quickCommentOption.isModify(),
                            quickCommentOption.getTime());
                }
            }

            updateQuickCommentTime(msg2, quickCommentOption.getTime());
            quickCommentOptionList.add(quickCommentOption);
        }
        dispatchResult(response, quickCommentOptionList);
    }


    /**
     * 更新快捷评论时间戳
     *
     * @param updatedMessage 消息对象
     * @param time           时间戳
     */
    private void updateQuickCommentTime(IMMessageImpl updatedMessage, long time) {
        // No comparison is made, so the stored time becomes exactly the given value. The whole
        // message row is rewritten to persist it.
        Logger.logInfo("QuickCommentResponseHandler", "do update time tag, time=" + time);
        updatedMessage.setQuickCommentUpdateTime(time);
        MsgDBHelper.updateMessage(updatedMessage);
    }

    /**
     * 构建快捷评论的map
     *
     * @param response 请求响应包
     */
    private HashMap<String, QuickCommentOptionWrapper> buildQuickCommentMap(ItemListNoticeB response) {
        List<PushPacket> items = response.getItems();
        // A null item list is treated as empty, which yields an empty map.
        if (items == null) {
            items = new ArrayList<>(0);
        }
        int quickCommentSize = items.size();
        // The capacity is twice the item count, e.g. 6 items gives 12. Under the default 0.75 load
        // factor that holds 9 entries, so filling the map does not resize it.
        HashMap<String, QuickCommentOptionWrapper> quickCommentOptionMap = new HashMap<>(quickCommentSize << 1);
        for (PushPacket item : items) {
            QuickCommentOptionWrapper quickCommentOption = QuickCommentOptionWrapper.fromProperty(item);
            MessageKey messageKey = quickCommentOption.getKey();
            // Entries without a key or with an empty uuid are dropped. If two entries share a
            // uuid, the later one wins.
            if (messageKey != null) {
                String uuid = messageKey.getUuid();
                if (!TextUtils.isEmpty(uuid)) {
                    quickCommentOptionMap.put(uuid, quickCommentOption);
                }
            }
        }
        return quickCommentOptionMap;
    }

    /**
     * 从响应包中获取消息实体列表
     *
     * @param response 请求响应包
     * @return 消息列表
     */
    private List<IMMessage> getMessagesFromResponse(ItemListNoticeB response) {
        // The cast to BizPacket only selects the getRequest overload. A request without a message
        // list yields an empty list.
        MessageListResult result = (MessageListResult) getRequest((BizPacket) response);
        if (result != null) {
            List<IMMessage> msgs = result.getMessages();
            if (msgs != null) {
                return msgs;
            }
        }
        return new ArrayList<>(0);
    }

    /**
     * 保存快捷评论选项
     *
     * @param uuid   消息uuid
     * @param option 快捷评论选项
     */
    private void saveQuickComment(String uuid, QuickCommentOption option) {
        // The helper takes a list, so the one option is wrapped in a single-element list.
        ArrayList<QuickCommentOption> quickCommentOptions = new ArrayList<>(1);
        quickCommentOptions.add(option);
        MsgDBHelper.saveQuickComment(uuid, quickCommentOptions);
    }

    /**
     * 从业务层的消息中找到存储层的消息
     *
     * @param message 原始消息对象
     * @return 存储层的消息
     */
    private IMMessageImpl findMessageImpl(IMMessage message) {
        // Returns the stored copy found by the message's uuid, never the passed-in object. It
        // returns null for a null message, an empty uuid, or a stored object that is not an
        // IMMessageImpl.
        IMMessageImpl message2 = null;
        if (message != null) {
            String uuid = message.getUuid();
            if (!TextUtils.isEmpty(uuid)) {
                IMMessage tmpMessage = MsgDBHelper.queryMessageByUuid(uuid);
                if (tmpMessage instanceof IMMessageImpl) {
                    message2 = (IMMessageImpl) tmpMessage;
                }
            }
        }
        return message2;
    }
}
