// Stand-in for com.netease.nimlib.biz.task.SendPriority of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.task;

public class SendPriority {
    public static final SendPriority DEFAULT = new SendPriority(0, 0);
    public static final SendPriority LOW = new SendPriority(1, 0);
    public static final SendPriority NORMAL = new SendPriority(2, 0);

    public SendPriority(int value, int timeout) {
    }
}
