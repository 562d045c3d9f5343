/*
 * Serves the "uploadPDF" bridge command. handleRequest logs the request map, passes the command
 * name and map to the CommandExecutor, and turns the returned CommandResult into a JsResponseBody.
 * It is written as a resumable two-step state machine: step 0 logs and dispatches, and step 1
 * takes a result delivered after execute suspended. Success yields status 200 with an empty
 * message. Failure copies the result's code and message, and a null payload becomes an empty map
 * on both paths.
 */
package app.jsbridge;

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

public final class UploadPdfHandler implements BridgeHandler {
    /**
     * The command name keeps "PDF" in capitals and must match the literal in name() exactly.
     */
    public static final String NAME = "uploadPDF";
    private final CommandExecutor invoke;
    public static final UploadPdfCompanion Companion = new UploadPdfCompanion();

    @Override
    public String name() {
        // The executor receives this exact string, including its capitals, as the command to run.
        return "uploadPDF";
    }

    public UploadPdfHandler(JsCommandDispatcher invoke) {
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
                // Flagging the label lets the next entry recognise this object as a resumption.
                // The map is not needed there, so it is null.
                label |= Integer.MIN_VALUE;
                return UploadPdfHandler.this.handleRequest(null, this);
            }
        }
        HandleRequestContinuation currentJCountDownLatch;
        // Example: resumed with label 1 | MIN_VALUE, the bit is stripped, giving 1, and the result
        // is read in case 1.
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
                BridgeLogger.log("c859615f", map, LogCategory.DEFAULT, "75987c1dc38");
                CommandExecutor commandExecutor = invoke;
                String name = name();
                // Advanced first, so that if execute suspends, the resumption does not repeat the
                // log or the dispatch.
                currentJCountDownLatch.label = 1;
                currentScanSlot = commandExecutor.execute(name, map, currentJCountDownLatch);
                // The caller gets the suspend marker, and the finished CommandResult comes back
                // through invokeSuspend.
                if (currentScanSlot == balanceToState) {
                    return balanceToState;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(currentScanSlot);
                break;
            default:
                // Only a label other than 0 or 1 gets here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CommandResult r = (CommandResult) currentScanSlot;
        if (r.isSuccess()) {
            Object data = r.response;
            JsResponseBody body = new JsResponseBody();
            body.setStatus(200);
            body.setMessage("");
            body.setData(data != null ? data : MapsKt.emptyMap());
            return body;
        }
        JsResponseBody body2 = new JsResponseBody();
        // A failed result keeps its own status code.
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

    public static final class UploadPdfCompanion {
        public UploadPdfCompanion() {
        }
    }
}
