// Part of the NIM IM SDK stand-in (no registry serves the SDK): MiscService of one device. The
// server runs in this process, so its clock is this machine's; the stand-in writes no log files,
// so there is nothing to pack.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.misc.MiscService;

final class LocalMiscService implements MiscService {
    private final LocalClient client;

    LocalMiscService(LocalClient client) {
        this.client = client;
    }

    @Override
    public InvocationFuture<Long> getServerTime() {
        return LocalFuture.succeeded(System.currentTimeMillis());
    }

    @Override
    public InvocationFuture<String> zipLogs() {
        return LocalFuture.failed(LocalImServer.RES_NOT_EXIST);
    }
}
