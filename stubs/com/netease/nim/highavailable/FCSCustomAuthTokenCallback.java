// Stand-in for com.netease.nim.highavailable.FCSCustomAuthTokenCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class FCSCustomAuthTokenCallback {

    public void onToken(Object object) {
    }
}
