// Stand-in for com.netease.nimlib.sdk.NimPermissionResultCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

public class NimPermissionResultCallback {

    public NimPermissionResultCallback() {
    }

    public void onRequestPermissionsResult(String permission, boolean granted) {
    }
}
