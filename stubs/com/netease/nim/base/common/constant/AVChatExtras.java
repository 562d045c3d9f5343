// Stand-in for com.netease.nim.base.common.constant.AVChatExtras of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.constant;

public class AVChatExtras {
    public static String EXTRA_ACCOUNT;
}
