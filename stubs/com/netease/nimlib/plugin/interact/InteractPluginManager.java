// Stand-in for com.netease.nimlib.plugin.interact.InteractPluginManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

public class InteractPluginManager {
    private static InteractPluginManager instance;

    public static com.netease.nimlib.plugin.interact.InteractPluginManager getInstance() {
        if (instance == null) {
            instance = new InteractPluginManager();
        }
        return instance;
    }

    public Object getPlugin(Class<IMixPushInteract> cValue) {
        return null;
    }
}
