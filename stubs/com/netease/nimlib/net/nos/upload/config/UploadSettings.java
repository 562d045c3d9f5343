// Stand-in for com.netease.nimlib.net.nos.upload.config.UploadSettings of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.nos.upload.config;

public class UploadSettings {
    public static boolean enabled;

    public UploadSettings() {
    }
}
