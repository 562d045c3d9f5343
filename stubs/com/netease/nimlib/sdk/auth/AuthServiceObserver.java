// Stand-in for the NIM IM SDK's AuthServiceObserver (not served by any registry): observers of the
// login state and of the data sync after login.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);

    void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register);
}
