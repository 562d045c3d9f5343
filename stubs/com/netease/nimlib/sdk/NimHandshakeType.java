// Stand-in for com.netease.nimlib.sdk.NimHandshakeType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

public class NimHandshakeType {
    public static com.netease.nimlib.sdk.NimHandshakeType V1;
}
