// draft: generated from the call sites
// Stand-in for com.netease.nimlib.fusionstorage.crossplatform.defines.StorageProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.fusionstorage.crossplatform.defines;

public class StorageProvider {
    public static Object STORAGE_PROVIDER_NOS;
}
