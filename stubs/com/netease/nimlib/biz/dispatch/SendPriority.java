// Stand-in for com.netease.nimlib.biz.dispatch.SendPriority of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

public class SendPriority {

    public SendPriority(int value, int value1) {
    }
}
