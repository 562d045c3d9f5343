package app.websocket;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.websocket.data.AliveStatus;
import jalsazo.camvideo.live.lib_commons.websocket.data.ResponseInfo;

/**
 * Common channel surface: the coroutine scope for launched work, connect, and the current alive
 * status.
 */
public interface WsChannel {
    CoroutineScope getScope();
    void connect();
    AliveStatus getAliveStatus();

    /**
     * Exactly one of onResponse or onFail is expected per request.
     */
    interface ResponseCallback {
        void onResponse(ResponseInfo responseInfo);
        void onFail(int errorCode, String errorMsg);
    }

    interface CompletionCallback {
        void onComplete();
    }
}
