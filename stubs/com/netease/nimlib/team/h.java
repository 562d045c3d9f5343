// Stand-in for com.netease.nimlib.team.h of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The team message receipt store: keeps the received receipts in memory.
package com.netease.nimlib.team;

import java.util.ArrayList;
import java.util.List;

public class h {
    private static final h INSTANCE = new h();

    private final List<Object> receipts = new ArrayList<>();

    public static h c() {
        return INSTANCE;
    }

    /** Keeps the receipts that arrived. */
    public synchronized void e(List<?> receiptList) {
        receipts.addAll(receiptList);
    }
}
