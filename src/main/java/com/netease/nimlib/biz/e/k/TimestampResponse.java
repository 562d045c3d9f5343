/*
 * Reads a single long from the body as a timestamp. TimestampAltResponse inherits this parse.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * ****************************** 时间戳 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "23")
public class TimestampResponse extends BizPacket {
	private long timestamp;

	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		// The body is exactly one long. The timestamp stays 0 until parse runs.
		timestamp = reader.readLong();
		return null;
	}

}
