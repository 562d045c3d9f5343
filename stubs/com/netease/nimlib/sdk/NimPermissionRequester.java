// Stand-in for com.netease.nimlib.sdk.NimPermissionRequester of the NetEase NIM IM SDK (not served by any registry):
// what the app sets to ask the user for a permission that the SDK needs, and tell the SDK the answer.
package com.netease.nimlib.sdk;

public interface NimPermissionRequester {

    void requestPermission(String permission, NimPermissionResultCallback callback);
}
