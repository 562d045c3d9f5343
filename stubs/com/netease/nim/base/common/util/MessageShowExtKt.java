// Stand-in for com.netease.nim.base.common.util.MessageShowExtKt of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageShowExtKt {

    private static final String KEY_SHOW_LOCAL = "showLocal";

    // True once setShowLocal has flagged the message in its local extension.
    public static boolean isShowLocal(IMMessage message) {
        if (message == null) {
            return false;
        }
        Map<String, Object> local = message.getLocalExtension();
        return local != null && Boolean.TRUE.equals(local.get(KEY_SHOW_LOCAL));
    }

    // Flags the message in its local extension and stores it; true when the flag was set.
    public static boolean setShowLocal(IMMessage iMMessage) {
        if (iMMessage == null) {
            return false;
        }
        Map<String, Object> local = iMMessage.getLocalExtension();
        Map<String, Object> updated = local == null ? new HashMap<>() : new HashMap<>(local);
        updated.put(KEY_SHOW_LOCAL, Boolean.TRUE);
        iMMessage.setLocalExtension(updated);
        if (NIMClient.getClient() != null) {
            NIMClient.getService(MsgService.class).updateIMMessage(iMMessage);
        }
        return true;
    }
}
