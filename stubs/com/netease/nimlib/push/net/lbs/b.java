// Stand-in for com.netease.nimlib.push.net.lbs.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the kind of link a login went through (b_2). Plain: no LBS lookup is made here.
package com.netease.nimlib.push.net.lbs;

public class b {

    public enum b_2 {
        /** The default long link. */
        a,
        /** A backup link. */
        b
    }
}
