// Stand-in for com.netease.nimlib.plugin.PluginCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin;

import com.netease.nimlib.biz.e.BizPacket;

public class PluginCallback {

    public PluginCallback() {
    }

    public void onResult(BizPacket response) {
    }
}
