// Stand-in for com.netease.nimlib.plugin.interact.InteractManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

public class InteractManager {
    private static InteractManager instance;

    public static com.netease.nimlib.plugin.interact.InteractManager getInstance() {
        if (instance == null) {
            instance = new InteractManager();
        }
        return instance;
    }

    public Object getInteract(Class cValue) {
        return null;
    }
}
