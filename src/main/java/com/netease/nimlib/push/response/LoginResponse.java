/*
 * Decodes the login reply for service 2 command 2. The body starts with a property packet, from
 * which ConnectionInfo builds the server configuration. If bytes remain, a count follows with that
 * many property packets, each turned into a sync tag. If bytes still remain after that, one more
 * property packet overrides the ping interval and retry count. The reader passed to parse is kept
 * for getFrame, and requestId is a plain field set from outside.
 */
package com.netease.nimlib.push.response;

import app.media.CrashShieldReporter;

import strings.StringDecoder;

import com.netease.nimlib.biz.BizListener;
import com.netease.nimlib.biz.SyncTag;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.ResponseMapping;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.ConnectionInfo;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketDecoder;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;

/**
 * 登录回应包
 */
@ResponseMapping(service = 2, commands = "2")
public class LoginResponse extends BizPacket {

    //回应包
    private PushPacket loginReply;
    //通知包标签
    private ArrayList<BizListener> tags;
    //服务器配置
    private ConnectionInfo serverConfig;

    /**
     * This is the same reader object that parse consumed, kept as is for getFrame.
     */
    private PacketReader frame;

    // The serial id of the login request this reply answers (set on the local 398 reply).
    private short requestId;

    public short getRequestId() {
        return requestId;
    }

    public void setRequestId(short requestId) {
        this.requestId = requestId;
    }

    public PacketReader getFrame() {
        return frame;
    }

    @Override
    public PacketReader parse(PacketReader frame) throws Exception {
        this.frame = frame;

        // The reply property packet is read before the header check, so parsing does not depend on
        // the header.
        loginReply = PacketDecoder.readProperties(frame);
        Packet thisPacket = getHeader();
        if (thisPacket != null) {
            NimLog.log(CrashShieldReporter.readByte("********** LoginResponse begin ******************", thisPacket), thisPacket.getCommandId(),
                    StringDecoder.decode("de = co") + (int) getResponseCode());

            NimLog.logPacket(thisPacket.getServiceId(), thisPacket.getCommandId(), StringDecoder.decode("ginReplo"), loginReply);
        }

        //提取服务器配置
        serverConfig = ConnectionInfo.fromPacket(loginReply);

        // A reply may end after the property packet; in that case tags stays null and the
        // configuration built from the reply is left unchanged.
        if (frame.available() > 0) {
            int tagCount = frame.readSize();
            ArrayList<PushPacket> pushPackets = new ArrayList<>();
            // A count of zero leaves tags null rather than an empty list, and nothing is logged.
            // For example, a count of 3 reads three property packets, which gives three tags and a
            // three-element list to log.
            if (tagCount > 0) {
                tags = new ArrayList<>(tagCount);
                for (int i = 0; i < tagCount; ++i) {
                    PushPacket pack = PacketDecoder.readProperties(frame);
                    pushPackets.add(pack);
                    tags.add(SyncTag.fromProperties(pack));
                }

                // 输出标签包
                if (thisPacket != null) {
                    NimLog.logPacket(thisPacket.getServiceId(), thisPacket.getCommandId(), "ientscl".substring(5, 7) + "ientscl".substring(0, 5), pushPackets);
                }

            }

            // 可选的配置包
            if (frame.available() > 0) {
                PushPacket configPack = PacketDecoder.readProperties(frame);
                if (thisPacket != null) {
                    NimLog.logPacket(thisPacket.getServiceId(), thisPacket.getCommandId(), "shpu".substring(2, 4) + "shpu".substring(0, 2), configPack);
                }

                // Keys 110 and 111 of the trailing packet replace whatever
                // ConnectionInfo.fromPacket set for these two values.
                serverConfig.setPingInterval(configPack.getInteger(110));
                serverConfig.setRetryCount(configPack.getInteger(111));
            }
        }

        if (thisPacket != null) {
            NimLog.info("********** LoginResponse end ******************".substring(45, 47) + "********** LoginResponse end ******************".substring(0, 45));
        }

        // Returns null; the results are read through the getters.
        return null;
    }

    /**
     * 获取登录回应包
     */
    public PushPacket getLoginReply() {
        return loginReply;
    }

    /**
     * 获取同步标签
     */
    public ArrayList<BizListener> getTags() {
        return tags;
    }

    /**
     * 获取服务器配置
     */
    public ConnectionInfo getServerConfig() {
        return serverConfig;
    }
}
