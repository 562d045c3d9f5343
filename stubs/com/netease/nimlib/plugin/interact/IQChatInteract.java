// Stand-in for com.netease.nimlib.plugin.interact.IQChatInteract of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;

public class IQChatInteract {

    public Object getStatus() {
        return null;
    }

    public void updatePushConfig(MigrationRequest migrationRequest, QChatPushConfigParam param) {
    }

    public void updatePushToken(String tokenName, String token, PluginCallback pluginCallback) {
    }
}
