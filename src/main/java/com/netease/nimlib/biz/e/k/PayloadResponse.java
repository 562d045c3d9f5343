/*
 * Reads a single push packet through PacketDecoder and holds it as the payload. The payload stays
 * null until parse runs.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * ****************************** payload 回包 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "17")
public class PayloadResponse extends BizPacket {

	private PushPacket payload;

	public PushPacket getPayload() {
		return payload;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		// No other bytes follow the payload in this response, so parse ends right after it.
		payload = PacketDecoder.readPushPacket(reader);
		return null;
	}
}
