// Stand-in for com.netease.nimlib.plugin.interact.PluginManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

public class PluginManager {
    private static PluginManager instance;

    public static com.netease.nimlib.plugin.interact.PluginManager getInstance() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    public Object getPlugin(Class cValue) {
        return null;
    }
}
