/*
 * Reads a count followed by that many push packets and keeps them in stream order.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x07, serEntries = "124")
public class ListPayloadReply extends BizPacket {

	private List<PushPacket> payloads;

	public List<PushPacket> getPayloads() {
		return payloads;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		// A count of zero gives an empty list once parse has run.
		int size = reader.readCount();
		payloads = new ArrayList<PushPacket>(size);
		for (int i = 0; i < size; i++) {
			// Each entry gets its own packet object, filled by the reader.
			PushPacket payload = new PushPacket();
			reader.readPacket(payload);
			payloads.add(payload);
		}
		return null;
	}
}
