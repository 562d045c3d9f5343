// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.store.lbs.ServerAddressCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store.lbs;

public class ServerAddressCache {

    public ServerAddressCache(String[] servers, String[] defaultAddresses) {
    }

    public int getCount() {
        return 0;
    }

    public boolean getDefaultCount() {
        return false;
    }

    public String[] getServers() {
        return null;
    }
}
