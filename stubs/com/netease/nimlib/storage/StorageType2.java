// Stand-in for com.netease.nimlib.storage.StorageType2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.storage;

public enum StorageType2 {
    // The general file folder under the SDK's storage root; it asks no free space up front.
    DEFAULT("default/", 0L);

    private final String path;
    private final long requiredSpace;

    StorageType2(String path, long requiredSpace) {
        this.path = path;
        this.requiredSpace = requiredSpace;
    }

    public String getPath() {
        return path;
    }

    public long getRequiredSpace() {
        return requiredSpace;
    }
}
