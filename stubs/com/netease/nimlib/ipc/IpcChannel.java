// Stand-in for com.netease.nimlib.ipc.IpcChannel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc;

public class IpcChannel {

    public static void notifyListeners() {
    }

    public static void notifyLoginResponse() {
    }

    public static void notifyStatus() {
    }
}
