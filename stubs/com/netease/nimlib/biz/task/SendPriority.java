// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.task.SendPriority of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.task;

public class SendPriority {
    public static com.netease.nimlib.biz.task.SendPriority DEFAULT;
    public static Object LOW;
    public static Object NORMAL;

    public SendPriority(int value, int timeout) {
    }
}
