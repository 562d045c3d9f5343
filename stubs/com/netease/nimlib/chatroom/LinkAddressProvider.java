// Stand-in for com.netease.nimlib.chatroom.LinkAddressProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

public class LinkAddressProvider {
    private static LinkAddressProvider instance;

    public static com.netease.nimlib.chatroom.LinkAddressProvider getInstance() {
        if (instance == null) {
            instance = new LinkAddressProvider();
        }
        return instance;
    }

    public void refresh() {
    }
}
