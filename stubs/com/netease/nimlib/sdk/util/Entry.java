// Stand-in for com.netease.nimlib.sdk.util.Entry of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util;

public class Entry<T, U> {

    public Entry(String first, String second) {
    }
}
