// draft: generated from the call sites
// Stand-in for com.netease.nimlib.config.ServerLinks of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.config;

public class ServerLinks {

    public static String getNosAccess() {
        return null;
    }

    public static String getNosDownloadUrl() {
        return null;
    }

    public static String getNosDownloadUrlFormat() {
        return null;
    }

    public static String getNosUpload() {
        return null;
    }

    public static String getNosUploadDefaultLink() {
        return null;
    }

    public static String getNosUploadLbs() {
        // No NetEase upload servers here: an empty list.
        return "";
    }
}
