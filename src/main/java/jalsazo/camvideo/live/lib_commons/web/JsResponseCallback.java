/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. OkHttp invokes either onFailure or
 * onResponse for each enqueued call. Each path hands the request's event id and name, plus the
 * response text, to JsHelper.logResponse; the failure path passes null as the text. The caller is
 * then resumed with the string that logResponse returns. The url appears only in the failure log
 * message.
 */
package jalsazo.camvideo.live.lib_commons.web;

import app.dispatch.StringHelper;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.io.IOException;

import strings.StringDecoder;

import app.config13.Logger2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class JsResponseCallback implements Callback {

    public final String url;
    /**
     * The suspended caller; whichever callback runs resumes it.
     */
    public final CancellableContinuation<String> continuation;
    public final JsHelper.JsRequest request;

    public JsResponseCallback(
            String url,
            CancellableContinuation<String> continuation,
            JsHelper.JsRequest request) {
        this.url = url;
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {

        final String logTag = Logger2.logTag;
        final String tag = StringDecoder.decode("HelperJs");
        final String message = StringDecoder.decode("age2 st") + url + StringDecoder.decode("  ") + e.getMessage();
        Logger2.logDebug(tag, message);
        final OkHttpClient client = JsHelper.INSTANCE.getClient();
        String name = request.getName();
        final int eventId = request.getEventId();
        // Null stands for the missing body, so on failure logResponse gets the same input as a
        // response that has no body.
        String result = JsHelper.logResponse(eventId, name, null);

        continuation.resumeWith(result);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {

        final String logTag = Logger2.logTag;
        String head = "HelperJs".substring(0, 6);
        // The log tag is built from two substrings of one literal, with the tail moved to the
        // front.
        String tag = "HelperJs".substring(6, 8).concat(head);
        StringHelper.logSubstring("age3st", 4, 6, "age3st".substring(0, 4), tag);
        OkHttpClient httpClient = JsHelper.INSTANCE.getClient();
        String name = request.getName();
        int eventId = request.getEventId();
        ResponseBody body = response.body();
        // string() reads the whole body into memory and can throw IOException, which this method
        // passes on before resuming.
        String string = body != null ? body.string() : null;
        String logResult = JsHelper.logResponse(eventId, name, string);
        continuation.resumeWith(logResult);
    }
}
