// draft: generated from the call sites
// Stand-in for com.netease.nimlib.storage.StorageType2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.storage;

public enum StorageType2 {
    DEFAULT;

    public String getPath() {
        return null;
    }

    public long getRequiredSpace() {
        return 0;
    }
}
