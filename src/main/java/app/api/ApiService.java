/*
 * Declares a suspending request that sends a byte body, tagged with its payload format, to a
 * command addressed by package id, route and command id, and resumes the continuation with a
 * ServerResponse; it also declares reset, item replacement and a version getter.
 */
package app.api;

import kotlin.coroutines.Continuation;

import app.net6.CommonParams;
import app.net6.PayloadFormat;
import app.net6.RequestContext;
import app.net6.RequestOptions;
import app.net6.RpcControl;
import app.net6.ServerResponse;

import java.util.ArrayList;

public interface ApiService {
    Object request(long packageId, long route, String commandId, String token,
                   RequestContext context, String requestId, RequestOptions options, CommonParams commonParams,
                   byte[] body, PayloadFormat format, RpcControl control, Continuation<? super ServerResponse> callback);
    void reset();
    void setItems(ArrayList items);
    long getVersion();
}
