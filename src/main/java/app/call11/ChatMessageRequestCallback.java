/*
 * Receives the outcome of a NIM SDK request that carries no result value. Each of its three
 * outcomes builds one log line from the captured call context and sends it through LogAppender.
 * Each then removes the stored message from the MsgService chatting history. Only onSuccess goes
 * on to hand the stored attachment and message to the mapper function. All context is fixed in the
 * constructor and never changes afterwards.
 */
package app.call11;

import app.chat.attach.ChatMsgAttachment;

import app.config13.Logger;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import format.PrefixedIntAppender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import logging.LogAppender;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import strings.StringDecoder;

import text.LongAppender;
import text.StringAppender;

import unnamed.IntAppender;

public final class ChatMessageRequestCallback implements RequestCallback<Void> {
    public final int accountId;
    public final String callExtraInfo;
    public final CallExtraInfo callInfo;
    public final String channelId;
    public final IMMessage data;
    /**
     * Called only from onSuccess, and only after the message has been removed from chatting
     * history.
     */
    public final Function2<ChatMsgAttachment, IMMessage, Unit> mapper;
    public final MsgService session;
    public final UserInfo uid;
    public final ChatMsgAttachment userInfo;
    public final Long userProperties;

    public ChatMessageRequestCallback(int accountId, String channelId, String callExtraInfo, CallExtraInfo callInfo, Long userProperties, UserInfo uid, MsgService session, IMMessage data, Function2<? super ChatMsgAttachment, ? super IMMessage, Unit> mapper, ChatMsgAttachment userInfo) {
        this.accountId = accountId;
        this.channelId = channelId;
        this.callExtraInfo = callExtraInfo;
        this.callInfo = callInfo;
        this.userProperties = userProperties;
        this.uid = uid;
        this.session = session;
        this.data = data;
        // The cast drops the wildcard bounds so invoke can be called directly with the stored
        // attachment and message.
        this.mapper = (Function2<ChatMsgAttachment, IMMessage, Unit>) mapper;
        this.userInfo = userInfo;
    }

    @Override
    public final void onException(Throwable exception) {
        String logTag = Logger.logTag;
        String encoded = StringDecoder.decode("llChatMsgHelperCa");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("ndCall exception(se"));
        // A null exception passes a null message to the appender instead of throwing.
        StringAppender.append(sb, exception != null ? exception.getMessage() : null, " action = ).");
        IntAppender.append(sb, this.accountId, "account = , ");
        StringAppender.append(sb, this.channelId, "channelId = , ");
        StringAppender.append(sb, this.callExtraInfo, "callInfo = , ");
        // StringBuilder.append(Object) writes the object's toString, or the text null when
        // callInfo is null.
        sb.append(this.callInfo);
        sb.append(StringDecoder.decode("time = , "));
        LongAppender.append(sb, this.userProperties, "uid = , ");
        // The UserInfo field is read through a UserProperties variable, and its uid is read only
        // when non-null.
        UserProperties userProperties2 = this.uid;
        LogAppender.appendAndLog(sb, userProperties2 != null ? userProperties2.getUid() : null, encoded);
        // History is deleted on an exception as well, so every outcome removes the message.
        this.session.deleteChattingHistory(this.data);
    }

    @Override
    public final void onFailed(int code) {
        String logTag = Logger.logTag;
        String encoded = StringDecoder.decode("llChatMsgHelperCa");
        StringBuilder sb = new StringBuilder();
        // The numeric failure code goes between the fixed prefix and suffix, where onException
        // puts the exception message.
        PrefixedIntAppender.append("ndCall fail(se", sb, code, " action = ).");
        IntAppender.append(sb, this.accountId, "account = , ");
        StringAppender.append(sb, this.channelId, "channelId = , ");
        StringAppender.append(sb, this.callExtraInfo, "callInfo = , ");
        sb.append(this.callInfo);
        sb.append(StringDecoder.decode("time = , "));
        LongAppender.append(sb, this.userProperties, "uid = , ");
        UserProperties userProperties2 = this.uid;
        LogAppender.appendAndLog(sb, userProperties2 != null ? userProperties2.getUid() : null, encoded);
        // Same deletion as the other outcomes, and no mapper call follows a failure.
        this.session.deleteChattingHistory(this.data);
    }

    @Override
    public final void onSuccess(Void result) {
        String logTag = Logger.logTag;
        String encoded = StringDecoder.decode("llChatMsgHelperCa");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("ndCall success. action = se"));
        IntAppender.append(sb, this.accountId, "account = , ");
        StringAppender.append(sb, this.channelId, "channelId = , ");
        StringAppender.append(sb, this.callExtraInfo, "callInfo = , ");
        sb.append(this.callInfo);
        sb.append(StringDecoder.decode("time = , "));
        LongAppender.append(sb, this.userProperties, "uid = , ");
        UserProperties userProperties2 = this.uid;
        LogAppender.appendAndLog(sb, userProperties2 != null ? userProperties2.getUid() : null, encoded);
        // Deletion comes before the mapper call, so the mapper runs after the message has left
        // chatting history.
        this.session.deleteChattingHistory(this.data);
        // The mapper receives the attachment captured at construction and the same message that
        // was just deleted.
        this.mapper.invoke(this.userInfo, this.data);
    }
}
