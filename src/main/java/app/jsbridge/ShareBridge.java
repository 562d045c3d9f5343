/*
 * Serves the share call from JavaScript. It logs the request, lets the JsCommandDispatcher execute
 * the command registered under name(), and converts the CommandResult into a JsResponseBody. The
 * body is a hand-expanded Kotlin suspend function: a local continuation stores the label and
 * result, and its invokeSuspend re-enters handleRequest after the dispatcher resumes.
 */
package app.jsbridge;

import web.bridge.api.BridgeHandler;

import kotlin.collections.MapsKt;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import app.bridge.model.CommandResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.bridge3.JsCommandDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.account.session.BridgeLogger;

import kotlin.ResultKt;

import logging.LogCategory;

import java.util.Map;

/**
 * Bridge method: share
 */
public final class ShareBridge implements BridgeHandler {

    public static final String NAME = "share";
    public static final Companion Companion = new Companion();
    private final JsCommandDispatcher invoke;

    public ShareBridge(JsCommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public Object handleRequest(Map<String, ? extends Object> requestParams,
                                Continuation<? super JsResponseBody> continuation) {
        final class ShareContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public ShareContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells a resume of this continuation apart from a fresh call.
                label |= 0x80000000;
                // The map argument is null here because parameters matter only on the first pass.
                return ShareBridge.this.handleRequest(null, this);
            }
        }
        // Suspend state machine: label 0 starts the call, label 1 resumes after execute()
        ShareContinuation state;
        resume: {
            if (continuation instanceof ShareContinuation) {
                state = (ShareContinuation) continuation;
                int label = state.label;
                // Only a flagged continuation of this class is reused; any other is wrapped as a
                // fresh call.
                if ((label & 0x80000000) != 0) {
                    // Clears the flag, turning 0x80000001, for example, back into label 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ShareContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            // A label other than 0 or 1 signals resumption of a call that never started.
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            BridgeLogger.log("a5266dea4a4", requestParams, LogCategory.DEFAULT, "a1f63e");
            JsCommandDispatcher invoke = this.invoke;
            String name = name();
            // Set to 1 before execute so that, if it suspends, the next pass skips straight to
            // building the response.
            state.label = 1;
            result = invoke.execute(name, requestParams, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // On success the status is 200 and the message is empty. On failure the result's code and
        // message are used, with a null message sent as empty. Either way a null response becomes
        // an empty map, so data is never null.
        CommandResult result2 = (CommandResult) result;
        JsResponseBody payloadObject;
        Object responseData;
        if (result2.isSuccess()) {
            payloadObject = new JsResponseBody();
            payloadObject.setStatus(200);
            payloadObject.setMessage("");
            responseData = result2.response;
            if (responseData == null) {
                responseData = MapsKt.emptyMap();
            }
            payloadObject.setData(responseData);
        } else {
            payloadObject = new JsResponseBody();
            payloadObject.setStatus(result2.code);
            String errorMessage = result2.message;
            if (errorMessage == null) {
                errorMessage = "";
            }
            payloadObject.setMessage(errorMessage);
            responseData = result2.response;
            if (responseData == null) {
                responseData = MapsKt.emptyMap();
            }
            payloadObject.setData(responseData);
        }
        return payloadObject;
    }

    public static final class Companion {}
}
