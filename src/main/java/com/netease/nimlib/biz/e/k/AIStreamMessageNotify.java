/*
 * Decodes one push packet from the reader into the payload. When a packet is attached, it then
 * logs begin and end lines carrying the ser, the response code and the decoded payload. getPayload
 * returns null until parse has run.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import app.dispatch.FcmTokenListener;
import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

@ProtocolInfo(cid = 0x04, serEntries = "29")
public class AIStreamMessageNotify extends BizPacket {
	private PushPacket payload;

	public PushPacket getPayload() {
		return payload;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		payload = PacketDecoder.readPushPacket(reader);
		// 详细日志
		Packet packet = getPacket();
		// With no attached packet, logging is skipped but the payload is still kept.
		if (packet != null) {
			// The result of CrashShieldReporter.readByte on the begin banner and the packet is
			// passed as the first argument to NimLog.log.
			NimLog.log(CrashShieldReporter.readByte("********** AIStreamMessageNotify begin ******************", packet), packet.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
			FcmTokenListener.logPacket(packet.getCid(), packet.getSer(), CommonUtils.decodeText("opertypr"), payload, "********** AIStreamMessageNotify end ******************");
		}

		return null;
	}
}
