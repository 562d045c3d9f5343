/*
 * Bridges the UIKit login-sync callback into a coroutine producer, offering each LoginSyncStatus
 * change to the ProducerScope given at construction.
 */
package app.chat4;

import com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import kotlinx.coroutines.channels.ProducerScope;

public final class LoginSyncListener implements OnLoginSyncStatusChangeListener {
    public final ProducerScope listener;

    public LoginSyncListener(ProducerScope callScene) {
        this.listener = callScene;
    }

    @Override // com.netease.nim.uikit.api.model.main.OnLoginSyncStatusChangeListener
    public final void onLoginSyncStatusChange(LoginSyncStatus loginSyncStatus) {
        // offer never suspends; when the channel has no room, the status is not delivered, and the
        // returned flag is ignored.
        this.listener.offer(loginSyncStatus);
    }
}
