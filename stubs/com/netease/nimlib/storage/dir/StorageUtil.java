// draft: generated from the call sites
// Stand-in for com.netease.nimlib.storage.dir.StorageUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.storage.dir;

public class StorageUtil {

    public static String getDirPath(Object object) {
        return null;
    }
}
