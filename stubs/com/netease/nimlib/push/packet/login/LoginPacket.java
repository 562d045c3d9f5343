// Stand-in for com.netease.nimlib.push.packet.login.LoginPacket of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.login;

public class LoginPacket extends com.netease.nimlib.push.packet.property.PushPacket {

    public LoginPacket() {
    }
}
