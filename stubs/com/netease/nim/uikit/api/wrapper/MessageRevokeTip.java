// draft: generated from the call sites
// Stand-in for com.netease.nim.uikit.api.wrapper.MessageRevokeTip of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage iMMessage, String str) {
        return null;
    }
}
