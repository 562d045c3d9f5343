// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.request.msg.m of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class m {

    public static Object g(MsgTypeEnum msgTypeEnum) {
        return null;
    }
}
