// Stand-in for com.netease.nimlib.storage.dir.StorageType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.storage.dir;

public class StorageType {
    public static Object TYPE_BASE;
}
