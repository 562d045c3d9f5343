package app.chat4;

import com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import channels.CallScene;

/**
 * Passes every login sync status straight to the call scene, including null.
 */
public final class LoginSyncListener implements OnLoginSyncStatusChangeListener {
    public final CallScene listener;

    public LoginSyncListener(CallScene callScene) {
        this.listener = callScene;
    }

    @Override // com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener
    public final void onLoginSyncStatusChange(LoginSyncStatus loginSyncStatus) {
        this.listener.onStatus(loginSyncStatus);
    }
}
