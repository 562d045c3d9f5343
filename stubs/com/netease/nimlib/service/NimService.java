// Stand-in for com.netease.nimlib.service.NimService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.service;

public class NimService {

    public static void stopService() {
    }
}
