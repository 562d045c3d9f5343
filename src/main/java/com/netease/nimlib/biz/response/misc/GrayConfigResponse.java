/*
 * Decodes one PushPacket that holds a JSON config string at key 0, an interval at key 1 and a
 * timestamp at key 2. It logs the packet when a header packet is attached, then turns the JSON
 * into three boolean flags. An empty config, or JSON that fails to parse, resets the flags and
 * interval to their off values, while the timestamp keeps the value read.
 */
package com.netease.nimlib.biz.response.misc;

import app.media.CrashShieldReporter;
import app.thumbnail.CommonUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.ProtocolInfo;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;

import org.json.JSONObject;

@ProtocolInfo(cid = 6, serEntries = "27")
public class GrayConfigResponse extends BizPacket {

    /**
     * All flags default to false and interval to 0, the same values the fallback branches assign.
     */
    private boolean enabled = false;
    private long interval = 0;
    private long timestamp = 0;
    private boolean secondaryEnabled = false;
    private boolean extraEnabled = false;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        PushPacket packet = PacketDecoder.decode(reader);
        Packet innerPacket = getPacket();
        if (innerPacket != null) {
            NimLog.log(CrashShieldReporter.readByte("********** GetAppGrayConfigResponse begin ******************", innerPacket), innerPacket.getSer(), CommonUtils.decode("de = co") + (int) getResponseCode());
            NimLog.logValue(innerPacket.getCid(), innerPacket.getSer(), CommonUtils.decode("opertypr"), packet);
            NimLog.logText(CommonUtils.decode("********** GetAppGrayConfigResponse end ******************"));
        }
        String config = packet.getString(0);
        interval = packet.getLong(1);
        timestamp = packet.getLong(2);

        // A null or empty config disables everything. Interval is zeroed here too even though it
        // was read from key 1, so an empty config with interval 30 still reports 0.
        if (TextUtils.isEmpty(config)) {
            enabled = false;
            secondaryEnabled = false;
            interval = 0;
            extraEnabled = false;
        } else {
            try {
                JSONObject obj = new JSONObject(config);
                // optBoolean returns false for absent or non-boolean keys, so a config missing a
                // key just leaves that flag off without reaching the catch.
                enabled = obj.optBoolean(CommonUtils.decode("xStoreEnablemi"));
                secondaryEnabled = obj.optBoolean(CommonUtils.decode("dEnableei"));
                extraEnabled = obj.optBoolean(CommonUtils.decode("TestIntervalFlagab"));
            } catch (Exception e) {
                e.printStackTrace();
                enabled = false;
                secondaryEnabled = false;
                interval = 0;
                extraEnabled = false;
            }
        }

        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isExtraEnabled() {
        return extraEnabled;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
