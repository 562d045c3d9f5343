// Stand-in for com.netease.nimlib.net.store.lbs.ServerAddressCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store.lbs;

public class ServerAddressCache {

    private final String[] servers;
    private final String[] defaultAddresses;

    public ServerAddressCache(String[] servers, String[] defaultAddresses) {
        this.servers = servers;
        this.defaultAddresses = defaultAddresses;
    }

    public int getCount() {
        return servers == null ? 0 : servers.length;
    }

    public int getDefaultCount() {
        return defaultAddresses == null ? 0 : defaultAddresses.length;
    }

    public String[] getServers() {
        return servers;
    }
}
