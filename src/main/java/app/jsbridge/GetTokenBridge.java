/*
 * Handles the getToken call from JavaScript. It logs the request, has the JsCommandDispatcher
 * execute the command under this bridge's name, and converts the CommandResult into a
 * JsResponseBody. On success it copies only a non-blank token and a non-empty ext map from a
 * GetTokenResponse into a fresh map. The local continuation class carries the resume label when
 * the dispatcher suspends.
 */
package app.jsbridge;

import web.bridge.api.BridgeHandler;

import kotlin.collections.MapsKt;

import com.jalsazo.lib.js_bridge.biz.model.GetTokenResponse;
import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import app.bridge.model.CommandResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.bridge3.JsCommandDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.account.session.BridgeLogger;

import kotlin.ResultKt;

import text.StringUtils;

import logging.LogCategory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bridge method: getToken
 * <p>
 * Retrieves an authentication token and returns it to JavaScript.
 */
public final class GetTokenBridge implements BridgeHandler {

    private final JsCommandDispatcher invoke;

    public static final String NAME = "getToken";
    /**
     * These are the keys under which the token and the extra map appear in the success data sent
     * to JavaScript.
     */
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_EXT = "ext";
    public static final Companion Companion = new Companion();
    public GetTokenBridge(JsCommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public Object handleRequest(Map<String, ? extends Object> requestParams,
                                Continuation<? super JsResponseBody> continuation) {
        final class GetTokenContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public GetTokenContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The set sign bit tells the re-entered handleRequest to reuse this continuation
                // rather than wrap it.
                label |= 0x80000000;
                // Null parameters are fine here, because they are only used before the first
                // suspension.
                return GetTokenBridge.this.handleRequest(null, this);
            }
        }
        // Suspend state machine: label 0 starts the call, label 1 resumes after execute()
        GetTokenContinuation state;
        resume: {
            if (continuation instanceof GetTokenContinuation) {
                state = (GetTokenContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the sign bit by subtracting Integer.MIN_VALUE, so 0x80000001 turns
                    // back into label 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new GetTokenContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            // Labels other than 0 and 1 cannot arise from a started call, so they are rejected.
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BridgeLogger.log("a2c4e1", requestParams, LogCategory.DEFAULT, "e0e1d96a");
            JsCommandDispatcher invoke = this.invoke;
            String name = name();
            // Set before execute so that a suspension resumes at label 1 and skips the logging and
            // dispatch.
            state.label = 1;
            result = invoke.execute(name, requestParams, state);
            if (result == suspended) {
                return suspended;
            }
        }
        CommandResult callback = (CommandResult) result;
        JsResponseBody payloadObject;
        Object originalResponse;
        if (callback.isSuccess()) {
            LinkedHashMap<String, Object> data = new LinkedHashMap<String, Object>();
            Object response = callback.response;
            // Any other response type, or null, leaves data empty, so JavaScript still gets status
            // 200 with an empty map.
            GetTokenResponse responseBody =
                    response instanceof GetTokenResponse ? (GetTokenResponse) response : null;
            if (responseBody != null) {
                String token = responseBody.getToken();
                // A token that fails the isBlank check is left out instead of being sent.
                if (!StringUtils.isBlank(token)) {
                    data.put(PARAM_TOKEN, responseBody.getToken());
                }
                Map<String, Object> ext = responseBody.getExt();
                // A null or empty ext map is left out, so data may hold zero, one or both keys.
                if (ext != null && !ext.isEmpty()) {
                    data.put(PARAM_EXT, responseBody.getExt());
                }
            }
            payloadObject = new JsResponseBody();
            payloadObject.setStatus(200);
            payloadObject.setMessage("");
            payloadObject.setData(data);
        } else {
            // Failure forwards the result's code, its message or an empty string, and the
            // unfiltered response or an empty map.
            payloadObject = new JsResponseBody();
            payloadObject.setStatus(callback.code);
            String errorMessage = callback.message;
            if (errorMessage == null) {
                errorMessage = "";
            }
            payloadObject.setMessage(errorMessage);
            originalResponse = callback.response;
            if (originalResponse == null) {
                originalResponse = MapsKt.emptyMap();
            }
            payloadObject.setData(originalResponse);
        }
        return payloadObject;
    }

    public static final class Companion {}
}
