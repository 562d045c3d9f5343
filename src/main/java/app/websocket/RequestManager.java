/*
 * Sends requests over the client and waits for the matching response, retrying rejected or missing
 * ones. sendRequest is a hand-written suspend state machine. Each attempt goes through
 * sendWithTimeout, which starts SendRequestCoroutine on the client's scope and awaits it under a
 * 5-second timeout. Responses arrive through handleResponse, are parsed in HandleResponseCoroutine
 * and end in dispatchResponse. That method takes the entry for the response's seq out of
 * pendingRequests and notifies its listener.
 */
package app.websocket;

import app.flags.StringAppender;

import app.files.SystemUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.concurrent.ConcurrentHashMap;

import jalsazo.camvideo.live.lib_commons.websocket.data.RequestParam;
import jalsazo.camvideo.live.lib_commons.websocket.data.ResponseInfo;
import jalsazo.camvideo.live.lib_commons.websocket.data.WsErrorCode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import okio.ByteString;

public final class RequestManager {
    /**
     * Keyed by request seq, with Subscription values. An entry leaves the map when a response for
     * its seq is dispatched, or when sendRequest ends with a null response.
     */
    public final ConcurrentHashMap pendingRequests;
    public final RequestSender this$0;

    public RequestManager(WebSocketClient webSocketClient) {
        this.this$0 = webSocketClient;
        this.pendingRequests = new ConcurrentHashMap();
    }

    public final Object sendRequest(RequestParam requestParam, Continuation<? super ResponseInfo> continuation) {
        Object withTimeout;
        ResponseInfo responseInfo;
        RequestManager requestManager;
        SendRequestContinuation state;
        resolveState:
        {
            // A SendRequestContinuation with the sign bit set in label is a resumption from its
            // invokeSuspend, so the bit is cleared and the same object is reused. Otherwise this
            // is a fresh call, and a new state object starts at label 0.
            if ((Object) continuation instanceof SendRequestContinuation) {
                state = (SendRequestContinuation) (Object) continuation;
                int i = state.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    state.label = i - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new SendRequestContinuation(continuation);
        }
        Object obj2 = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(obj2);
                StringBuilder append = new StringBuilder();
                StringAppender.appendSwapped("nd request se", 11, 13, "nd request se".substring(0, 11), append);
                SystemUtils.logIfEnabled(append.append(requestParam.getSeq()).toString());
                state.L$0 = this;
                state.L$1 = requestParam;
                state.label = 1;
                withTimeout = sendWithTimeout(requestParam, 0L, state);
                if (withTimeout == coroutineSingletons) {
                    return coroutineSingletons;
                }
                requestManager = this;
                responseInfo = (ResponseInfo) withTimeout;
                break;
            case 1:
                // On resumption requestParam arrives as null from invokeSuspend, so both locals
                // are restored from the spilled fields.
                requestParam = state.L$1;
                requestManager = state.L$0;
                ResultKt.throwOnFailure(obj2);
                responseInfo = (ResponseInfo) obj2;
                break;
            case 2:
                requestParam = state.L$1;
                requestManager = state.L$0;
                ResultKt.throwOnFailure(obj2);
                responseInfo = (ResponseInfo) obj2;
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        while (true) {
            // Retrying stops once a response arrives whose status is not ClientReject.
            if (responseInfo != null && responseInfo.getStatus() != WsErrorCode.ClientReject.getCode()) {
                break;
            }
            // With retryCount at 0 on entry, retries run while the count is 0, 1 and 2 and stop at
            // 3. That makes one first send plus three retries, four sends in total.
            if (requestParam.getRetryCount() >= 3) {
                break;
            }
            StringBuilder append2 = new StringBuilder();
            StringAppender.appendSwapped("try request re", 12, 14, "try request re".substring(0, 12), append2);
            append2.append(requestParam.getRetryCount());
            StringAppender.appendSwapped(", ", 2, 2, ", ".substring(0, 2), append2);
            SystemUtils.logDebug(append2.append(requestParam).toString());
            requestParam.setRetryCount(requestParam.getRetryCount() + 1);
            state.L$0 = requestManager;
            state.L$1 = requestParam;
            state.label = 2;
            // Retries pass 1000 to sendWithTimeout, where the first send passed 0.
            withTimeout = requestManager.sendWithTimeout(requestParam, 1000L, state);
            if (withTimeout == coroutineSingletons) {
                return coroutineSingletons;
            }
            responseInfo = (ResponseInfo) withTimeout;
        }
        // Only a null result clears the pending entry. A ClientReject response returned after the
        // last retry leaves its entry in the map.
        if (responseInfo == null) {
            requestManager.pendingRequests.remove(requestParam.getSeq());
        }
        return responseInfo;
    }

    // Keeps the state of sendRequest across suspension points
    public final class SendRequestContinuation extends ContinuationImpl {
        public RequestManager L$0;
        public RequestParam L$1;
        public int label;
        public Object result;

        public SendRequestContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Stores the resumed value and marks the resumption with the sign bit. sendRequest
            // clears the bit and restores requestParam from L$1, which is why null is passed here.
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return RequestManager.this.sendRequest(null, this);
        }
    }

    public final Object sendWithTimeout(RequestParam requestParam, long j, SendRequestContinuation continuation) {
        // The async job belongs to the client's scope rather than to the timeout block, and only
        // the await is bounded by 5000 ms. Exceeding that makes withTimeout throw
        // TimeoutCancellationException instead of returning null. j is handed to
        // SendRequestCoroutine unchanged.
        return TimeoutKt.withTimeout(5000L, new AwaitResponseCoroutine(BuildersKt.async(this.this$0.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRequestCoroutine(j, this, requestParam, null)), null), continuation);
    }

    /**
     * A binary frame from the socket: it is decoded and dispatched on the client's scope
     * (HandleResponseCoroutine), off the socket's reader thread.
     */
    public final void handleResponse(ByteString bytes) {
        BuildersKt.launch(this.this$0.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleResponseCoroutine(this, bytes, null));
    }

    public final void dispatchResponse(ResponseInfo responseInfo) {
        Subscription remove;
        String seq = responseInfo.getSeq();
        if (seq != null) {
            this.pendingRequests.get(seq);
            // A response with no seq, or with a seq no longer pending, finds no entry, and no
            // listener is notified.
            remove = (Subscription) this.pendingRequests.remove(seq);
        } else {
            remove = null;
        }
        // Status 1 counts as success. Any other status goes to onFail, carrying that status code.
        if (responseInfo.getStatus() == 1) {
            if (remove != null) {
                WsChannel.ResponseCallback responseCallback = remove.getListener();
                if (responseCallback != null) {
                    responseCallback.onResponse(responseInfo);
                }
            }
        } else if (remove != null) {
            WsChannel.ResponseCallback responseCallback2 = remove.getListener();
            if (responseCallback2 != null) {
                responseCallback2.onFail(responseInfo.getStatus(), "ilfa".substring(2, 4) + "ilfa".substring(0, 2));
            }
        }
    }
}
