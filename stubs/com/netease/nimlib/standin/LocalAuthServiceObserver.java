// Part of the NIM IM SDK stand-in (no registry serves the SDK): AuthServiceObserver of one device.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

final class LocalAuthServiceObserver implements AuthServiceObserver {
    private final LocalClient client;

    LocalAuthServiceObserver(LocalClient client) {
        this.client = client;
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        client.observe(LocalClient.ONLINE_STATUS, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        client.observe(LocalClient.LOGIN_SYNC, observer, register);
    }
}
