/*
 * Decodes the transport negotiation reply for service 1 command 5. The body is one property
 * packet, with the version under key 2 and the timestamp under key 100. Which pair of keys holds
 * the two public key values depends on the asymmetric type the caller passes. The one-argument
 * parse reads nothing, so only the two-argument overload fills the fields.
 */
package com.netease.nimlib.push.response;

import app.media.CrashShieldReporter;

import strings.StringDecoder;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 传输协商回应包
 */
@ResponseMapping(service = 1, commands = "5")
public class NegotiateTransportResponse extends BizPacket {

    // 版本号
    private int version;

    // 按加密类型读取的第一个公钥参数
    private String publicKeyPrimary;
    // 按加密类型读取的第二个公钥参数
    private String publicKeySecondary;

    private long timestamp;

    /**
     * Overrides the base method without reading the frame, so all fields keep their defaults if
     * only this method is called.
     */
    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        return null;
    }

    /**
     * With RSA the key values come from keys 101 and 102, and with SM2 from 103 and 104. Any other
     * type value leaves both key fields unchanged, while the version and timestamp are still read.
     */
    public PacketReader parse(PacketReader frame, AsymmetricType type) throws Exception {
        PushPacket pushPacket = PacketDecoder.readProperties(frame);
        version = pushPacket.getInteger(2);
        if (type == AsymmetricType.RSA) {
            publicKeyPrimary = pushPacket.getString(101);
            publicKeySecondary = pushPacket.getString(102);
        } else if (type == AsymmetricType.SM2) {
            publicKeyPrimary = pushPacket.getString(103);
            publicKeySecondary = pushPacket.getString(104);
        }
        timestamp = pushPacket.getLong(100);

        // The logging below runs only when a header is present, and the parsed fields do not
        // depend on it.
        Packet thisPacket = getHeader();
        if (thisPacket != null) {
            NimLog.log(CrashShieldReporter.readByte("********** NegotiateTransportResponse begin ******************", thisPacket),
                    thisPacket.getCommandId(), StringDecoder.decode("de = co") + (int) getResponseCode());

            NimLog.log(thisPacket.getServiceId(), thisPacket.getCommandId(), StringDecoder.decode("rsion = ve") + version);

            NimLog.log(thisPacket.getServiceId(), thisPacket.getCommandId(), StringDecoder.decode("y1 = ke") + publicKeyPrimary);

            NimLog.log(thisPacket.getServiceId(), thisPacket.getCommandId(), StringDecoder.decode("y2 = ke") + publicKeySecondary);

            NimLog.log(thisPacket.getServiceId(), thisPacket.getCommandId(), StringDecoder.decode("c = cr") + timestamp);

            NimLog.info(StringDecoder.decode("********** NegotiateTransportResponse end ******************"));
        }

        // Returns null; the results are read through the getters.
        return null;
    }

    public int getVersion() {
        return version;
    }

    public String getPublicKeyPrimary() {
        return publicKeyPrimary;
    }

    public String getPublicKeySecondary() {
        return publicKeySecondary;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
