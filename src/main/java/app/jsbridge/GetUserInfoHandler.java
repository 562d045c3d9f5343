/*
 * Serves the "getUserInfo" bridge command. The request map is logged and forwarded with this
 * handler's name to the CommandExecutor, and the CommandResult is mapped into a JsResponseBody.
 * handleRequest can suspend while execute runs and resumes through its local continuation, which
 * records the step reached and the delivered result. On success it does not forward the raw
 * response. It forwards only the map returned by getData() of a GetUserInfoResponse, and falls
 * back to an empty map. Failures carry the executor's code, its message or an empty string, and
 * its payload or an empty map.
 */
package app.jsbridge;

import com.jalsazo.lib.js_bridge.biz.model.GetUserInfoResponse;
import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.account.session.BridgeLogger;
import app.bridge.model.CommandResult;
import app.bridge3.CommandExecutor;
import app.bridge3.JsCommandDispatcher;
import logging.LogCategory;
import web.bridge.api.BridgeHandler;

import java.util.Map;

public final class GetUserInfoHandler implements BridgeHandler {
    /**
     * This must equal the literal in name(), which does not reference this constant.
     */
    public static final String NAME = "getUserInfo";
    private final CommandExecutor invoke;
    public static final GetUserInfoCompanion Companion = new GetUserInfoCompanion();

    @Override
    public String name() {
        return "getUserInfo";
    }

    public GetUserInfoHandler(JsCommandDispatcher invoke) {
        this.invoke = invoke;
    }

    @Override
    public Object handleRequest(Map<String, ? extends Object> map, Continuation<? super JsResponseBody> continuation) {
        // Suspend state of this call; resuming re-enters with the stored result
        final class HandleRequestContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public HandleRequestContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Marking the sign bit lets the re-entry below reuse this object rather than wrap
                // it again. The null map is never read on that path.
                label |= Integer.MIN_VALUE;
                return GetUserInfoHandler.this.handleRequest(null, this);
            }
        }
        HandleRequestContinuation currentJCountDownLatch;
        // A continuation of this type without the sign bit is treated as a fresh caller and gets a
        // new wrapper starting at label 0.
        if (continuation instanceof HandleRequestContinuation
                && (((HandleRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            currentJCountDownLatch = (HandleRequestContinuation) continuation;
            currentJCountDownLatch.label -= Integer.MIN_VALUE;
        } else {
            currentJCountDownLatch = new HandleRequestContinuation(continuation);
        }
        Object currentScanSlot = currentJCountDownLatch.result;
        Object balanceToState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (currentJCountDownLatch.label) {
            case 0:
                ResultKt.throwOnFailure(currentScanSlot);
                BridgeLogger.log("fe08d82", map, LogCategory.DEFAULT, "9d9374bfa3d");
                CommandExecutor commandExecutor = invoke;
                String name = name();
                // Storing 1 first means a later resume skips logging and dispatch and goes
                // straight to reading the result.
                currentJCountDownLatch.label = 1;
                currentScanSlot = commandExecutor.execute(name, map, currentJCountDownLatch);
                // If the marker comes back, the caller gets it now, and the finished CommandResult
                // arrives later through invokeSuspend.
                if (currentScanSlot == balanceToState) {
                    return balanceToState;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(currentScanSlot);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CommandResult r = (CommandResult) currentScanSlot;
        if (r.isSuccess()) {
            Object data = r.response;
            GetUserInfoResponse returnWithLimit;
            // Any other response type, or null, leaves the response null. The page then gets an
            // empty map rather than the raw object.
            if (data instanceof GetUserInfoResponse) {
                returnWithLimit = (GetUserInfoResponse) data;
            } else {
                returnWithLimit = null;
            }
            GetUserInfoResponse response = returnWithLimit;
            Map<String, Object> data2 = response != null ? response.getData() : null;
            JsResponseBody body = new JsResponseBody();
            body.setStatus(200);
            body.setMessage("");
            body.setData(data2 != null ? data2 : MapsKt.emptyMap());
            return body;
        }
        JsResponseBody body2 = new JsResponseBody();
        // The failure path passes r.response through unchanged, unlike the success path, which
        // unwraps it.
        body2.setStatus(r.code);
        String message = r.message;
        if (message == null) {
            message = "";
        }
        body2.setMessage(message);
        Object responseWithLimit = r.response;
        if (responseWithLimit == null) {
            responseWithLimit = MapsKt.emptyMap();
        }
        body2.setData(responseWithLimit);
        return body2;
    }

    public static final class GetUserInfoCompanion {
        public GetUserInfoCompanion() {
        }
    }
}
