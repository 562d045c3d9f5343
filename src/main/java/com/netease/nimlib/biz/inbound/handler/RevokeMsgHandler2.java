/*
 * Handles message revokes arriving as three packet types: the acknowledgement of a revoke this
 * client sent, a single pushed revoke, and a batch of revokes. For pushed revokes, each uuid is
 * checked against the stored revoke records so it is applied once. The local message is deleted,
 * or an empty message is built when none is stored, and the recent session is removed if it
 * pointed at that message. The uuid is then recorded as revoked and a RevokeMsgNotification is
 * dispatched. The batch path also saves the batch timestamp and, when the batch flag is 1, sends
 * one receipt listing positive server message ids before any notification goes out.
 */
package com.netease.nimlib.biz.inbound.handler;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.msg.MsgRevokeRequest;
import com.netease.nimlib.biz.request.receipt.ReceiptListRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.BatchStateResponse;
import com.netease.nimlib.biz.e.k.EmptyResult;
import com.netease.nimlib.biz.e.k.SingleItemResult;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.notification.MessageNotifier;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RevokeMsgHandler2 extends ResponseHandler
{
	@Override
	public void handle(BizPacket packet)
	{
		// Packets of any other type are ignored. Only the acknowledgement path checks the packet
		// status.
		if (packet instanceof EmptyResult)
		{
			handleRevokeAck(packet);
		}
		else if (packet instanceof SingleItemResult)
		{
			handleRevoke((SingleItemResult) packet);
		}
		else if (packet instanceof BatchStateResponse)
		{
			handleBatchRevoke((BatchStateResponse) packet);
		}
	}

	private void handleBatchRevoke(BatchStateResponse response)
	{
		// The batch timestamp is saved first, even when every item turns out to be a duplicate.
		notifyRevokeBatch(response);
		List<PushPacket> items = response.getPayloads();
		List<RevokeMsgNotification> notifList = new ArrayList<>();
		List<Long> revokeMsgIds = new ArrayList<>();
		Set<String> removedRecent = new HashSet<>();
		byte resultFlag = response.getFlag();
		for (PushPacket item : items)
		{
			String messageId = item.getString(10);
			// A non-empty stored revoke record means this uuid was already handled, so repeated or
			// overlapping batches do not delete or notify twice.
			if (!TextUtils.isEmpty(MsgDBHelper.queryRevokeMessage(messageId)))
			{
				continue;
			}

			long msgId = item.getLong(6);
			long time = item.getLong(14);
			SessionTypeEnum sessionTypeEnum = getSessionType(item);
			IMMessageImpl latestMessage = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(messageId);
			if (latestMessage == null)
			{
				// With no stored copy, an empty message carrying the session and the revoke time
				// stands in so the notification still has a message.
				latestMessage = createRevokedMessage(item, time, sessionTypeEnum);
			}
			else
			{
				// Recent-session removal is attempted only when a row was actually deleted. The
				// uuid is remembered so the removal event can be sent later, after the receipt.
				int deletedCount = MsgDBHelper.deleteMessage(latestMessage);
				if (deletedCount > 0)
				{
					if (MessageFilter.removeRecentSession(latestMessage, true))
					{
						removedRecent.add(messageId);
					}
				}
			}

			// 保存撤回消息/通知标识
			MsgDBHelper.saveRevokeMessage(messageId);

			// 构造消息通知事件
			String fromAccountId = item.getString(16);
			// Field 16 is the preferred revoker account, with field 3 as the fallback when field
			// 16 is absent.
			if (fromAccountId == null)
			{
				fromAccountId = item.getString(3);
			}
			String toAccountId = item.getString(4);
			String nick = item.getString(5);
			int revokeType = item.getInt(1);
			String tip = item.getString(22);

			RevokeMsgNotification revokeMsgNotification = new RevokeMsgNotification(latestMessage, nick, fromAccountId, toAccountId, resultFlag, RevokeType.typeOfValue(revokeType), tip);
			notifList.add(revokeMsgNotification);

			// Only positive server ids go into the receipt; zero or negative ids are left out.
			if (msgId > 0)
			{
				revokeMsgIds.add(msgId);
			}
		}

		// One receipt is sent for the whole batch, before any listener is notified.
		sendRevokeReceipt(resultFlag, revokeMsgIds);

		for (RevokeMsgNotification notif : notifList)
		{
			IMMessage message = notif.getMessage();
			String uuid = message.getUuid();
			// Only uuids collected above, whose local row was deleted and whose recent session was
			// removed, trigger the recent-removed event.
			boolean recentRemoved = !TextUtils.isEmpty(uuid) && removedRecent.contains(uuid);
			dispatchRevoke(notif, recentRemoved);
		}
	}

	private void handleRevokeAck(BizPacket packet)
	{
		// Only an ok acknowledgement changes local data, but the base class always receives the
		// response at the end.
		if (packet.isStatusOk())
		{
			// The acknowledgement is matched to the revoke request this client sent; if no request
			// or message is found, local data is left untouched.
			MsgRevokeRequest request = (MsgRevokeRequest) findRequest(packet);
			IMMessageImpl latestMessage = null;
			if (request != null)
			{
				latestMessage = request.getMessage();
			}
			if (latestMessage != null)
			{
				int deletedCount = MsgDBHelper.deleteMessage(latestMessage);
				if (deletedCount > 0)
				{
					if (MessageFilter.removeRecentSession(latestMessage, true))
					{
						MessageFilter.notifyRecentRemoved(latestMessage);
					}
				}
				// The revoke record is saved even when no row was deleted, so a later push for the
				// same uuid is skipped by the duplicate check.
				MsgDBHelper.saveRevokeMessage(latestMessage.getUuid());
				MessageFilter.notifyRevokeSync(latestMessage);
			}
		}
		handleResponse(packet, null);
	}

	// 保存批量撤回通知的时间戳
	public void notifyRevokeBatch(BatchStateResponse response)
	{
		// 更新最新的服务器时间戳
		long revokeTime = response.getTimestamp();
		Settings2.saveTimestamp(revokeTime);
	}

	private void handleRevoke(SingleItemResult response)
	{
		PushPacket item = response.getItem();
		String messageId = item.getString(10);
		// This is the same duplicate check as in the batch path: an already recorded uuid is
		// ignored.
		if (!TextUtils.isEmpty(MsgDBHelper.queryRevokeMessage(messageId)))
		{
			return;
		}
		IMMessageImpl latestMessage = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(messageId);
		long time = item.getLong(14);
		SessionTypeEnum sessionTypeEnum = getSessionType(item);
		boolean recentRemoved = false;
		if (latestMessage == null)
		{
			latestMessage = createRevokedMessage(item, time, sessionTypeEnum);
		}
		else
		{
			int deletedCount = MsgDBHelper.deleteMessage(latestMessage);
			if (deletedCount > 0)
			{
				if (MessageFilter.removeRecentSession(latestMessage, true))
				{
					recentRemoved = true;
				}
			}
		}

		MsgDBHelper.saveRevokeMessage(messageId);

		String nick = item.getString(5);
		String fromAccountId = item.getString(16);
		if (fromAccountId == null)
		{
			fromAccountId = item.getString(3);
		}
		String toAccountId = item.getString(4);
		int revokeType = item.getInt(1);
		String tip = item.getString(22);
		// The single path passes 0 where the batch path passes the batch flag, and it sends no
		// receipt.
		RevokeMsgNotification revokeMsgNotification = new RevokeMsgNotification(latestMessage, nick, fromAccountId, toAccountId, 0, RevokeType.typeOfValue(revokeType), tip);
		dispatchRevoke(revokeMsgNotification, recentRemoved);
	}

	private SessionTypeEnum getSessionType(PushPacket item)
	{
		// Field 1 maps as follows: 7 or 13 gives P2P, 8 or 14 gives Team, 12 gives SUPER_TEAM, and
		// any other value gives None.
		SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;
		int toType = item.getInt(1);
		switch (toType)
		{
			case 7:
			case 13:
			{
				sessionTypeEnum = SessionTypeEnum.P2P;
				break;
			}
			case 8:
			case 14:
				sessionTypeEnum = SessionTypeEnum.Team;
				break;
			case 12:
			{
				sessionTypeEnum = SessionTypeEnum.SUPER_TEAM;
			}
		}
		return sessionTypeEnum;
	}

	private IMMessageImpl createRevokedMessage(PushPacket item, long time, SessionTypeEnum sessionTypeEnum)
	{
		String fromAccountId = item.getString(2);
		String toAccountId = item.getString(3);
		// The session is the other party. Example: if the current account is "a", field 2 is "a"
		// and field 3 is "b", the session id is "b". An empty sender falls through to the sender
		// value itself.
		String sessionId = !TextUtils.isEmpty(fromAccountId) && fromAccountId.equals(SdkContext.getCurrentAccountId()) ? toAccountId : fromAccountId;
		IMMessageImpl latestMessage = (IMMessageImpl) MessageBuilder.createEmptyMessage(sessionId, sessionTypeEnum, time);
		latestMessage.setFromAccount(toAccountId);
		return latestMessage;
	}

	private void dispatchRevoke(RevokeMsgNotification revokeMsgNotification, boolean recentRemoved)
	{
		IMMessage message = revokeMsgNotification.getMessage();
		// The recent-removed event comes first, followed by the user notification, the revoke sync
		// and finally the revoke event.
		if (recentRemoved)
		{
			MessageFilter.notifyRecentRemoved(message);
		}

		MessageNotifier.notifyRevokedMessage(revokeMsgNotification);

		MessageFilter.notifyRevokeSync(message);
		EventNotifier.notifyRevoke(revokeMsgNotification);

	}

	public void sendRevokeReceipt(int code, List<Long> messageIds)
	{
		// Only code 1 sends a receipt, and it does so even when the id list is empty.
		if (code != 1)
		{
			return;
		}
		ReceiptListRequest request = new ReceiptListRequest();
		request.setOpType((byte) 7);
		request.setChannel((byte) 15);
		request.setMsgIds(messageIds);
		PacketSender.getInstance().send(request, RequestDispatcher.SendPriority.NORMAL);
	}
}
