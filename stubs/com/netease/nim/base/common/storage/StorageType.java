// Stand-in for com.netease.nim.base.common.storage.StorageType of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.storage;

/** The kinds of file the IM keeps, each in its own folder under the IM storage folder. */
public enum StorageType {
    TYPE_IMAGE("image");

    private final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }

    public String getStoragePath() {
        return dir;
    }
}
