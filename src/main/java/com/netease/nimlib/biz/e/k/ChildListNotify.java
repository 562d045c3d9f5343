/*
 * Reads one leading push packet and then a counted list of push packets that follow it in the
 * stream, and exposes the two through separate getters.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x4, serEntries = "25")
public class ChildListNotify extends BizPacket {
	PushPacket payload;

	public PushPacket getPayload() {
		return payload;
	}

	private List<PushPacket> payloadList;

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		payload = PacketDecoder.readPushPacket(reader);
		// The count is read after the leading packet because the list follows it. A count of zero
		// yields an empty list.
		int count = reader.readCount();
		payloadList = new ArrayList<PushPacket>(count);
		for (int i = 0; i < count; i++) {
			// A new packet per entry keeps each list element a distinct object.
			PushPacket pushPacket = new PushPacket();
			reader.readPacket(pushPacket);
			payloadList.add(pushPacket);
		}
		return null;
	}

	public List<PushPacket> getPayloadList() {
		return payloadList;
	}
}
