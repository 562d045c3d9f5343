// Stand-in for com.netease.nimlib.net.transfer.store.settings.LbsSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transfer.store.settings;

public class LbsSettings {
    public static boolean UPLOAD_SERVERS;
}
