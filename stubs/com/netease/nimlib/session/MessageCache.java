// Stand-in for com.netease.nimlib.session.MessageCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import java.util.ArrayList;

public class MessageCache {
    private static MessageCache instance;

    public void addMessages(ArrayList<IMMessageImpl> messages) {
    }

    public static com.netease.nimlib.session.MessageCache getInstance() {
        if (instance == null) {
            instance = new MessageCache();
        }
        return instance;
    }

    public void reload() {
    }
}
