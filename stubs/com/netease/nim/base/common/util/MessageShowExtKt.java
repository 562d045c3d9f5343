// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.util.MessageShowExtKt of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageShowExtKt {

    public static boolean isShowLocal(IMMessage message) {
        return false;
    }

    public static boolean setShowLocal(IMMessage iMMessage) {
        return false;
    }
}
