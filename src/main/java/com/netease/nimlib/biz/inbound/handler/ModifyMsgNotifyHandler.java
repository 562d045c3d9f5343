/*
 * Applies one server push that modifies a stored message. The push's time first advances the roam
 * time or roam time tag. The push is then dropped if the message was deleted locally, is not
 * stored, or already has an equal or newer modify time. Otherwise the push's subtype, body,
 * attachment, extension, modifier and AI fields are copied onto the stored message, which is
 * written back. The recent session is refreshed when this message is still its session's latest,
 * and listeners are notified; per-uuid stream state in SessionManager is cleared first once the AI
 * stream status has passed the placeholder.
 */
package com.netease.nimlib.biz.inbound.handler;

import app.flags.ListJoiner;

import android.os.SystemClock;

import app.thumbnail.StringDecoder;

import com.netease.nimlib.ai.AIJsonConverter;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ModifyMsgNotify;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.session.SessionManager;

import java.util.Collections;

public class ModifyMsgNotifyHandler extends ResponseHandler
{
	@Override
	public void handle(final BizPacket packet)
	{
		// A failed status goes to the base class with no payload, and nothing is stored.
		if (!packet.isStatusOk())
		{
			handleResponse(packet, null);
			return;
		}

		ModifyMsgNotify modifyMsgNotify = (ModifyMsgNotify) packet;
		PushPacket message = modifyMsgNotify.getPayload();
		String uuid = message.getString(11);
		IMMessageImpl msg;
		final String TAG = StringDecoder.decodeText("difyMsgNotifyHandlerMo");
		final String LOG_PREFIX=StringDecoder.decodeText("difyMsgNotifyHandler processResponse uuid:Mo");
		final String LOG_DELETED_SUFFIX=StringDecoder.decodeText("sDeleted: i");
		// Field 0 chooses the roam marker: 5 updates the time tag, and any other value updates the
		// roam time. This runs before every early return below, so the server time is recorded
		// even for pushes that are then ignored.
		int tag = message.getInt(0);
		long time = message.getLong(62);
		if (tag == 5)
		{
			Settings2.updateRoamTimeTag(time);
		}
		else
		{
			Settings2.updateRoamTime(time);
		}

		// A message the user deleted locally is never brought back by a modify push.
		boolean deleted = MsgDBHelper.hasDeleteTag(uuid);
		Logger.logInfo(TAG, LOG_PREFIX + uuid + LOG_DELETED_SUFFIX + deleted);
		if (deleted)
		{
			return;
		}
		// Only messages already in the local database are modified; a push for an unknown uuid is
		// dropped without notice.
		msg = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
		if (msg == null)
		{
			return;
		}

		long modifyTime = msg.getModifyTime();
		int subType = message.getInt(41);
		String body = message.getString(9);
		String attach = message.getString(10);
		String ext = message.getString(15);
		String modifyAccId = message.getString(63);

		NIMMessageAIStreamStatus streamStatus = NIMMessageAIStreamStatus.typeOfValue(message.getInt(67));
		Logger.logInfo(TAG, StringDecoder.decodeText("difyMsgNotifyHandler processResponse aiStreamStatus:Mo")+streamStatus);
		// A stale push is dropped: a local modify time of 200 against a server time of 150 returns
		// here.
		if (modifyTime > time)
		{
			Logger.logInfo(TAG, msg.getUuid() + StringDecoder.decodeText("odify msg time: m") + modifyTime + StringDecoder.decodeText("s newer than server: i") + time + StringDecoder.decodeText("ignore it., "));
			return;
		}
		// Equal times usually mean a duplicate, but a push carrying a stream status other than
		// NONE still goes through. Example: local 200, server 200 and status NONE is dropped; the
		// same times with a streaming status are applied.
		if (modifyTime == time && streamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_NONE)
		{
			Logger.logInfo(TAG, msg.getUuid() + StringDecoder.decodeText("odify msg time: m") + modifyTime + StringDecoder.decodeText("s same as server: i") + time + StringDecoder.decodeText("ignore it., "));
			return;
		}
		// AI fields are applied only when the stored message already has an AI config. The error
		// code from field 61 is written only when that field is present, so an absent field keeps
		// the previous code.
		NIMMessageAIConfig messageAIConfig = msg.getAIConfig();
		if (messageAIConfig != null)
		{
			String knowledge = message.getString(66);
			messageAIConfig.setAIRAGs(AIJsonConverter.jsonToRagList(knowledge));
			messageAIConfig.setAIStreamStatus(streamStatus);
			if (message.hasValue(61))
			{
				int aiErrorCode = message.getInt(61);
				msg.setAIErrorCode(aiErrorCode);
				Logger.logInfo(TAG, msg.getUuid() + StringDecoder.decodeText("odify msg ai error code: m")+aiErrorCode);
			}
		}

		msg.setSubtype(subType);
		msg.setContent(body);
		msg.setAttachStr(attach);
		msg.setRemoteExtensionStr(ext);
		// Storing the server time here means a repeat of this push with status NONE is dropped by
		// the equal-time check above.
		msg.setModifyTime(time);
		msg.setModifyAccountId(modifyAccId);
		MsgDBHelper.insertOrUpdateMessage(msg, true);

		// The session summary is rebuilt only when the edited message is the session's latest;
		// editing an older message leaves the recent session untouched.
		IMMessageImpl latestMsg = MsgDBHelper.queryLatestMessage(msg.getSessionId(), msg.getSessionType().getValue());
		if (latestMsg != null && uuid.equals(latestMsg.getUuid()))
		{
			RecentSession3 recentSession = MessageFilter.toRecentSession(msg);
			EventNotifier.notifyRecentSession(recentSession);
		}
		// Statuses are compared by numeric value. Anything above PLACEHOLDER ends the stream: the
		// elapsed time since the recorded stream start is logged, and refreshSession clears the
		// stream state before notifying.
		if (streamStatus.getValue()>NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue())
		{
			long streamStartTime = SessionManager.getInstance().getStreamStartTime(msg.getUuid());
			long delta = SystemClock.elapsedRealtime() - streamStartTime;
			String streamTag = StringDecoder.decodeText("StreamMessageAI");
			ListJoiner.joinAndLog("ceive ModifyMsgNotify post, delta = re", new StringBuilder(), delta, streamTag);
			refreshSession(msg);
		}else {
			// At or below PLACEHOLDER the stream state is kept and listeners just get the message.
			EventNotifier.notifyMessages(Collections.singletonList(msg));
		}
	}

	/**
	 * Only this message's stream is ended; other streams keep their state. The uuid-keyed records
	 * are removed before listeners see the message.
	 */
	private static void refreshSession(IMMessageImpl msg){
		SessionManager.getInstance().removeStreamTask(msg.getUuid());
		SessionManager.getInstance().clearStream(msg.getUuid());
		SessionManager.getInstance().removeStreamStartTime(msg.getUuid());
		SessionManager.getInstance().removeStreamBuffer(msg.getUuid());
		SessionManager.getInstance().removeStreamRecord(msg.getUuid());
		EventNotifier.notifyMessages(Collections.singletonList(msg));
	}
}
