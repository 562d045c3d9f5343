/*
 * Adapts the ResponseCallback interface to a suspended caller by resuming its continuation with a
 * ResponseInfo.
 */
package app.websocket;

import app.flags.StringAppender;

import app.files.SystemUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import jalsazo.camvideo.live.lib_commons.websocket.data.ResponseInfo;

public final class ResponseDispatcher implements WsChannel.ResponseCallback {
    public final Continuation<ResponseInfo> continuation;

    public ResponseDispatcher(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    public final void resumeWith(ResponseInfo responseInfo) {
        try {
            // A SafeContinuation throws IllegalStateException when resumed twice, so a second
            // callback for the same request is logged instead of propagated.
            this.continuation.resumeWith(responseInfo);
        } catch (IllegalStateException e) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSwapped("quest package resume exception: re", 32, 34, "quest package resume exception: re".substring(0, 32), builder);
            SystemUtils.logError(builder.append(e).toString(), (Throwable) null);
        }
    }

    @Override
    public final void onResponse(ResponseInfo responseInfo) {
        resumeWith(responseInfo);
    }

    @Override
    public final void onFail(int i, String str) {
        // The failure is wrapped in a ResponseInfo carrying the code and message, with the other
        // fields null or 0, so the caller receives a ResponseInfo on failure too.
        resumeWith(new ResponseInfo(null, null, null, 0L, i, str, null));
    }
}
