// Stand-in for com.netease.nimlib.plugin.interact.InteractPlugins of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

public class InteractPlugins {
    private static InteractPlugins instance;

    public Object get(Class<IQChatInteract> cValue) {
        return null;
    }

    public static com.netease.nimlib.plugin.interact.InteractPlugins getInstance() {
        if (instance == null) {
            instance = new InteractPlugins();
        }
        return instance;
    }
}
