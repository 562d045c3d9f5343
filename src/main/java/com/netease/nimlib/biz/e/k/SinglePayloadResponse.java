/*
 * Fills a new push packet from the reader and keeps it as the payload. The payload stays null
 * before parse.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x07, serEntries = "123")
public class SinglePayloadResponse extends BizPacket {
	private PushPacket payload;

	public PushPacket getPayload() {
		return payload;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		PushPacket pushPacket = new PushPacket();
		reader.readPacket(pushPacket);
		// The field is set only after readPacket returns, so an exception there leaves the payload
		// unchanged.
		payload = pushPacket;
		return null;
	}
}
