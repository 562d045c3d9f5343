// Stand-in for com.netease.nimlib.fusionstorage.crossplatform.defines.StorageProvider of the NetEase NIM IM SDK (not served by any registry):
// a file storage provider, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.fusionstorage.crossplatform.defines;

public enum StorageProvider {
    STORAGE_PROVIDER_NOS;

    public int getValue() {
        return ordinal();
    }
}
