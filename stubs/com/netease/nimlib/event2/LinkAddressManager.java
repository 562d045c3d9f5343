// Stand-in for com.netease.nimlib.event2.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.event2;

public class LinkAddressManager {

    public LinkAddressManager(MigrationRequest request) {
    }

    public void close() {
    }

    public void setResult(Object arg, Object[] args) {
    }
}
