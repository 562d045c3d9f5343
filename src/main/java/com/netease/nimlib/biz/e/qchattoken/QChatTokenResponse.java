/*
 * Reads a list of strings from the body and appends them to a token list that the class creates
 * once and never reassigns. It logs the ser, the response code and the resulting list when a
 * packet is attached. setTokens replaces the list contents in place.
 */
package com.netease.nimlib.biz.e.qchattoken;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import java.util.ArrayList;
import java.util.List;

@ProtocolInfo(cid = 0x18, serEntries = "1#2")
public class QChatTokenResponse extends BizPacket {
	/**
	 * Because this list object is never replaced, a caller holding the result of getTokens sees
	 * later changes made by parse or setTokens.
	 */
	private List<String> tokens = new ArrayList<String>();

	public List<String> getTokens() {
		return tokens;
	}

	@Override
	public PacketReader parse(PacketReader reader) throws Exception {
		List<String> subList = PacketDecoder.readStringList(reader);
		// Appends to whatever the list already holds instead of replacing it.
		tokens.addAll(subList);
		// 详细日志
		Packet packet = getPacket();
		if (packet != null) {
			NimLog.log(CrashShieldReporter.readByte("********** QChatTokenResponse begin ******************", packet), packet.getSer(), CommonUtils.decodeText("de = co") + getResponseCode());
			// The list is logged after the append, so the log shows the full current contents.
			NimLog.log(packet.getCid(), packet.getSer(), CommonUtils.decodeText("nkList = li") + tokens);
			NimLog.logLine(CommonUtils.decodeText("********** QChatTokenResponse end ******************"));
		}
		return null;
	}

	public void setTokens(List<String> list) {
		// Clearing first makes setTokens replace the contents rather than add to them.
		tokens.clear();
		tokens.addAll(list);
	}
}
