// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.transfer.store.entry.TransferEntry of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transfer.store.entry;

public class TransferEntry {

    public static com.netease.nimlib.net.transfer.store.entry.TransferEntry parse(String json) {
        return null;
    }

    public static String serialize(com.netease.nimlib.net.transfer.store.entry.TransferEntry entry) {
        return null;
    }
}
