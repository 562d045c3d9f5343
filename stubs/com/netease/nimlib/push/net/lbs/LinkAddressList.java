// Stand-in for com.netease.nimlib.push.net.lbs.LinkAddressList of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

public class LinkAddressList {
    private String[] addresses;


    public LinkAddressList(String roomId, Object object, Object object2, int value) {
    }

    public String nextAddress() {
        return null;
    }

    public void reset() {
    }

    public void setAddresses(String[] strings) {
        this.addresses = strings;
    }
}
