/*
 * Decodes one push packet and takes a message id from field 2, receipt ids from field 11 and a
 * timestamp from field 7. When a packet is attached, it then logs the header details and the whole
 * decoded packet between begin and end lines.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

/**
 * ****************************** 消息回执通知 ******************************
 */
@ProtocolInfo(cid = 0x07, serEntries = "12")
public class MessageReceiptNotify extends BizPacket {

	private String msgId;
	private String receiptIds;
	private long timestamp;

	public String getMsgId() {
		return msgId;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		PushPacket packet = PacketDecoder.readPushPacket(reader);
		// Fields are fetched by index, not by position in the stream, so field 11 can be read
		// before field 7.
		msgId = packet.getString(2);
		receiptIds = packet.getString(11);
		timestamp = packet.getLong(7);
		// 详细日志
		Packet p = getPacket();
		// Without an attached packet nothing is logged, but all three fields have already been
		// set.
		if (p != null) {
			NimLog.log(CrashShieldReporter.readByte("********** MessageReceiptNotify begin ******************", p), p.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
			// The whole decoded packet is logged, not only the three extracted fields.
			NimLog.log(p.getCid(), p.getSer(), CommonUtils.decodeText("gms"), packet);
			NimLog.logLine(CommonUtils.decodeText("********** MessageReceiptNotify end ******************"));
		}
		return null;
	}

	public String getReceiptIds() {
		return receiptIds;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
