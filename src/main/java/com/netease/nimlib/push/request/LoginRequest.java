/*
 * Carries the login request, type 2 command 2, whose whole body is one property packet set through
 * setLoginPacket. A caller must set that packet before buildPacket runs, because the method reads
 * it for logging and then writes its properties. The LbsLink given to the constructor is only held
 * and returned by getLbsConfig. getRequestId exposes the serial id of the base class packet.
 */
package com.netease.nimlib.push.request;

import strings.StringDecoder;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.push.packet.property.PushPacket;

/**
 * 登录请求包
 */
public class LoginRequest extends BaseRequest {

    //登录包
    private PushPacket loginPacket;

    /**
     * Final and set once in the constructor; this class reads it only in its getter.
     */
    private final LbsLink lbsConfig;

    public LoginRequest(LbsLink lbsConfig) {
        this.lbsConfig = lbsConfig;
    }

    /**
     * 设置登录包
     */
    public void setLoginPacket(PushPacket loginPacket) {
        this.loginPacket = loginPacket;
    }

    public PushPacket getLoginPacket() {
        return loginPacket;
    }

    /**
     * The id a reply to this login names it by: its packet's serial id.
     */
    public short getRequestId() {
        // The serial id comes from the packet returned by the base class getPacket, not from
        // loginPacket.
        return getPacket().getSerialId();
    }

    @Override
    public PacketWriter buildPacket() {
        PacketWriter packet = new PacketWriter();

        NimLog.info(StringDecoder.decode("********** LoginRequest begin ******************"));

        NimLog.logPacket(getType(), getCommand(), StringDecoder.decode("opertypr"), loginPacket);

        // Logs property 115 of the login packet as the auth type; with no login packet set, this
        // call dereferences null before anything is written.
        NimLog.log(getType(), getCommand(), StringDecoder.decode("ginRequest authType = Lo") + loginPacket.getString(115));

        NimLog.info(StringDecoder.decode("********** LoginRequest end ******************"));

        // The properties are written after the logging and form the entire body.
        packet.putProperties(loginPacket);
        return packet;
    }

    @Override
    public byte getType() {
        return 2;
    }

    @Override
    public byte getCommand() {
        return 2;
    }

    public LbsLink getLbsConfig() {
        return lbsConfig;
    }
}
