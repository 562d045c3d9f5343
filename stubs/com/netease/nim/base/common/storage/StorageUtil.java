// Stand-in for com.netease.nim.base.common.storage.StorageUtil of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.storage;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** The path to write a file of that name and kind to: the kind's folder (made if missing) under the IM storage folder. */
    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(NIMClient.getSdkStorageDirPath(), type.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
