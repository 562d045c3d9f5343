/*
 * Declares a response tagged with cid 0x07 and serEntries "21" whose parse reads nothing from the
 * stream.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.codec.PacketReader;

@ProtocolInfo(cid = 0x07, serEntries = "21")
public class NoOpResponse extends BizPacket {
	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		return null;
	}
}
