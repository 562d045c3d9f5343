/*
 * Reads a leading push packet as a header, then a count and that many push packets as a list. The
 * header must come first because the count follows it in the stream.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;

/**
 * ****************************** payload 带列表回包 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "19")
public class PayloadWithListResponse extends BizPacket {

	private ArrayList<PushPacket> payloads;

	private PushPacket header;

	public PushPacket getHeader() {
		return header;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		PushPacket pushPacket = new PushPacket();
		reader.readPacket(pushPacket);
		// The header is taken from the first packet in the body, not from the packet framing.
		header = pushPacket;
		// A count of zero gives an empty list, while the header is still set.
		int size = reader.readCount();
		payloads = new ArrayList<PushPacket>(size);
		for (int i = 0; i < size; i++) {
			PushPacket payload = new PushPacket();
			reader.readPacket(payload);
			payloads.add(payload);
		}
		return null;
	}

	public ArrayList<PushPacket> getPayloads() {
		return payloads;
	}
}
