/*
 * OkHttp callback that resumes a suspended caller with the wsUrl field from the response body's
 * data. On a 200 response it parses the body with Gson as WsBody. A transport failure, a non-200
 * code, a missing body or a parse error instead resumes with a fallback string, so each path ends
 * by resuming the continuation rather than leaving it waiting or throwing.
 */
package app.websocket;

import app.device.JsonUtils;

import app.flags.StringAppender;

import app.files.SystemUtils;
import app.strings.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import java.io.IOException;

import jalsazo.camvideo.live.lib_commons.websocket.data.WsBody;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WsUrlCallback implements Callback {
    public final Continuation<String> continuation;

    public WsUrlCallback(Continuation<String> safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        StringBuilder sb = new StringBuilder();
        SystemUtils.logIfEnabled(sb.append(" request url ws".substring(15 - 2 % 15, 15)).append(" request url ws".substring(0, 15 - 2 % 15)).append(iOException.getMessage()).toString());
        // The IOException is only logged, and the caller receives the fallback value rather than
        // the error.
        this.continuation.resumeWith("");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String str;
        Continuation<String> continuation2 = this.continuation;
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(" request url ws")).append(response.code());
        SystemUtils.logIfEnabled(append.toString());
        try {
            if (response.code() == 200) {
                ResponseBody body = response.body();
                String str2;
                // A missing body, or body text that comes back null, is replaced by a
                // StringDecoder value before parsing. body.string() consumes the body.
                if (body == null || (str = body.string()) == null) {
                    str2 = StringDecoder.decode("");
                } else {
                    str2 = str;
                }
                // A body without data makes getData() return null and throw, and the catch below
                // turns that into the fallback resume.
                String wsUrl = JsonUtils.gson.fromJson(str2, WsBody.class).getData().getWsUrl();
                Continuation<String> continuation22 = continuation2;
                // A null wsUrl is replaced, so the continuation never receives null from this
                // path.
                if (wsUrl == null) {
                    wsUrl = StringDecoder.decode("");
                }
                continuation22.resumeWith(wsUrl);
                return;
            }
            StringBuilder append2 = new StringBuilder().append(StringDecoder.decode(" request fail ws")).append(response.code());
            SystemUtils.logIfEnabled(append2.toString());
            // The response is closed on the non-200 path, where its body is never read.
            response.close();
            continuation2.resumeWith(StringDecoder.decode(""));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            StringAppender.appendSwapped(" request fail ws", 14, 16, " request fail ws".substring(0, 14), sb);
            SystemUtils.logIfEnabled(sb.append(response.code()).toString());
            continuation2.resumeWith("");
        }
    }
}
