// Stand-in for com.netease.nimlib.biz.send.SendPriority of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.send;

public class SendPriority {
    public static Object ACK;
}
