// Stand-in for com.netease.nimlib.common.LinkCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.common;

public class LinkCallback {

    public LinkCallback() {
    }

    public void onCallback(Object result) {
    }
}
