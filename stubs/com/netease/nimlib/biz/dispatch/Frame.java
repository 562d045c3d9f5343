// Stand-in for com.netease.nimlib.biz.dispatch.Frame of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

public class Frame {

    public Frame() {
    }
}
