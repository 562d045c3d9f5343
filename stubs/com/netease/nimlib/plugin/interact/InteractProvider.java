// Stand-in for com.netease.nimlib.plugin.interact.InteractProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

public class InteractProvider {
    private static InteractProvider instance;

    public Object get(Class<IMixPushInteract> cValue) {
        return null;
    }

    public static com.netease.nimlib.plugin.interact.InteractProvider getInstance() {
        if (instance == null) {
            instance = new InteractProvider();
        }
        return instance;
    }

    public Object getInteract(Class<IChatRoomInteract> cValue) {
        return null;
    }
}
