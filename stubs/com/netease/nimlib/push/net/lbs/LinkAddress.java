// Stand-in for com.netease.nimlib.push.net.lbs.LinkAddress of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

public class LinkAddress {
    public String host;
    public Object port;
}
