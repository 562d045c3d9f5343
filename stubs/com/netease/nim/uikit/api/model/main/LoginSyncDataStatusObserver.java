// Stand-in for the NIM UIKit's LoginSyncDataStatusObserver (not served by any registry): follows the
// data sync after login and tells the app's listeners.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.ArrayList;
import java.util.List;

public final class LoginSyncDataStatusObserver {
    private static LoginSyncDataStatusObserver instance;

    private volatile LoginSyncStatus loginSyncStatus = LoginSyncStatus.NO_BEGIN;
    private final List<OnLoginSyncStatusChangeListener> listeners = new ArrayList<>();
    private final Observer<LoginSyncStatus> observer = status -> {
        loginSyncStatus = status;
        List<OnLoginSyncStatusChangeListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (OnLoginSyncStatusChangeListener l : copy) {
            l.onLoginSyncStatusChange(status);
        }
    };

    public static synchronized LoginSyncDataStatusObserver getInstance() {
        if (instance == null) {
            instance = new LoginSyncDataStatusObserver();
        }
        return instance;
    }

    public void registerLoginSyncDataStatus(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(observer, register);
    }

    public LoginSyncStatus getLoginSyncStatus() {
        return loginSyncStatus;
    }

    public boolean hasSyncCompleted() {
        return loginSyncStatus == LoginSyncStatus.SYNC_COMPLETED;
    }

    public void addOnLoginSyncStatusChangeListener(OnLoginSyncStatusChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeOnLoginSyncStatusChangeListener(OnLoginSyncStatusChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
