/*
 * Reads a counted list of push packets, then a long timestamp, then a single flag byte. The order
 * is fixed because each read consumes the next bytes of the stream.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

import app.flags.ActivityChecks;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x07, serEntries = "15")
public class BatchStateResponse extends BizPacket {
	private List<PushPacket> payloads;
	private long timestamp;
	private byte flag;

	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		// A count of zero leaves an empty list and moves straight on to the timestamp.
		int size = reader.readCount();
		// The loop index comes only from the value readPacketInto returns, so the loop ends once
		// that value reaches size.
		payloads = new ArrayList<PushPacket>(size);
		// each step reads one packet into the list and advances the index
		for (int i = 0; i < size; i = ActivityChecks.readPacketInto(reader, payloads, i, 1)) {
		}
		// The timestamp can only be read after every listed packet has been consumed.
		timestamp = reader.readLong();
		flag = reader.readByte();
		return null;
	}

	public List<PushPacket> getPayloads() {
		return payloads;
	}

	public byte getFlag() {
		return flag;
	}
}
