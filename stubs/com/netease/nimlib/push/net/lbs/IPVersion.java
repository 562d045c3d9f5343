// Stand-in for com.netease.nimlib.push.net.lbs.IPVersion of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

public enum IPVersion {
    ANY, IPV6;
}
