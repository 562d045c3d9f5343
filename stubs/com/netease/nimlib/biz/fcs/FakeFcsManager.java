// Stand-in for com.netease.nimlib.biz.fcs.FakeFcsManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.fcs;

public class FakeFcsManager extends com.netease.nimlib.biz.fcs.BaseFcsManager {

    public FakeFcsManager() {
    }
}
