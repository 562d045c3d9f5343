package max;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import channels.CallScene;

import java.io.Serializable;

/**
 * Passes non-null status codes on to the call scene; null events are dropped.
 */
public final class StatusCodeForwarder implements Observer, Serializable {
    public final CallScene listener;

    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(Object o) {
        StatusCode statusCode2 = (StatusCode) o;
        if (statusCode2 != null) {
            this.listener.onStatus(statusCode2);
        }
    }

    public StatusCodeForwarder(CallScene callScene) {
        this.listener = callScene;
    }
}
