// Part of the NIM IM SDK stand-in (no registry serves the SDK): AuthService of one device, against
// the in-memory server.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

final class LocalAuthService implements AuthService {
    private final LocalClient client;

    LocalAuthService(LocalClient client) {
        this.client = client;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        LocalFuture<LoginInfo> f = new LocalFuture<>();
        int code = client.server.login(client, info);
        if (code == LocalImServer.RES_SUCCESS) {
            f.succeed(info);
        } else {
            f.fail(code);
        }
        return f;
    }

    @Override
    public void logout() {
        client.server.logout(client);
    }
}
