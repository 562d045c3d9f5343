// Stand-in for com.netease.nimlib.biz.e.l.CountNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

public class CountNotice extends com.netease.nimlib.biz.response.BizPacket {

    public Object getCount() {
        return null;
    }
}
