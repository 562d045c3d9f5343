/*
 * Turns a pushed list of message records into messages and passes them to the base class response
 * handling; a failed status passes a null payload instead.
 */
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ListEmptyResponse;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

public class ReceiptNotifyHandler extends ResponseHandler
{
	@Override
	public void handle(BizPacket bizPacket)
	{
		if (!bizPacket.isStatusOk())
		{
			handleResponse(bizPacket, null);
			return;
		}
		// With an ok status only a ListEmptyResponse is processed; any other packet type is
		// ignored with no response handled.
		if (bizPacket instanceof ListEmptyResponse)
		{
			handleResponse((ListEmptyResponse) bizPacket);
		}
	}

	private void handleResponse(ListEmptyResponse response)
	{
		List<PushPacket> receivedList = response.getPayloads();
		// Each payload is converted by parseMessage, and the resulting list is what the base
		// handler receives together with the response.
		List<IMMessage> receivedMessages = CollectionUtils.mapToListSkipNulls(receivedList, true, ReceiptNotifyHandler::parseMessage);
		handleResponse(response, receivedMessages);
	}

	/**
	 * Public so that other code can reuse the same conversion; both converter flags are false.
	 */
	public static IMMessage parseMessage(PushPacket packet)
	{
		return createMessage(packet);
	}

	private static IMMessage createMessage(PushPacket packet)
	{
		IMMessage msg = MessageConverter.toMessage(packet, false, false);
		return msg;
	}
}
