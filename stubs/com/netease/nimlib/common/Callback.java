// Stand-in for com.netease.nimlib.common.Callback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.common;

public class Callback<T> {

    public void onCallback(boolean result) {
    }
}
