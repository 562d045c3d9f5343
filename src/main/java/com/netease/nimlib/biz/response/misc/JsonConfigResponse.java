/*
 * Decodes one PushPacket, parses the string at key 5 as JSON and reads one int setting from it,
 * defaulting to 0.
 */
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import org.json.JSONObject;

@ProtocolInfo(cid = 6, serEntries = "3")
public class JsonConfigResponse extends BizPacket {

    private int configValue = 0;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        PushPacket packet = PacketDecoder.decode(reader);

        String val = packet.getString(5);

        // A null or empty string skips JSON parsing and keeps configValue at 0. Invalid JSON is
        // not caught, so the JSONException propagates out of parse.
        if (val != null && val.length() > 0) {
            JSONObject obj = new JSONObject(val);

            String baseSegment = "gUploadTypelo";
            // pivot is 2, so the last two of the 13 characters move in front of the first eleven.
            int pivot = 2 % 13;
            // the key is built by moving the tail segment in front of the head segment
            String unionSegment = baseSegment.substring(13 - pivot, 13) + baseSegment.substring(0, 13 - pivot);

            // optInt falls back to 0 when the key is absent or not numeric.
            configValue = obj.optInt(unionSegment, 0);
        }
        return null;
    }

    public int getConfigValue() {
        return configValue;
    }
}
