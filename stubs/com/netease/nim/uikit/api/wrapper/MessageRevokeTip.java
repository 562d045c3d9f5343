// Stand-in for com.netease.nim.uikit.api.wrapper.MessageRevokeTip of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    // The tip shown in place of a recalled message: who recalled it, as seen by this account.
    public static String getRevokeTipContent(IMMessage iMMessage, String str) {
        if (iMMessage != null && iMMessage.getDirect() == MsgDirectionEnum.Out) {
            return "You recalled a message";
        }
        return "The other side recalled a message";
    }
}
