/*
 * Lets each request continue down the interceptor chain, then inspects the server's result code on
 * the response. It runs as a hand-built suspend state machine. Label 0 starts the chain call, and
 * label 1 resumes after the chain has suspended. InvalidTokenContinuation carries the label and
 * the result between the two states. When the result code is 10002 it calls LogoutManager.logout,
 * then returns the same response unchanged.
 */
package app.antifraud;

import app.follow5.LogoutManager;

import app.quest.RequestInterceptorChain;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import app.net6.HttpRequest;
import app.net6.SuspendFunction;
import app.net6.ServerResponse;

public final class InvalidTokenInterceptor implements SuspendFunction {
    public static final InvalidTokenInterceptor INSTANCE = new InvalidTokenInterceptor();

    @Override
    public final Object invoke(RequestInterceptorChain requestInterceptorChain, Continuation continuation) {
        InvalidTokenContinuation tokenContinuation;
        resolve: {
            if (continuation instanceof InvalidTokenContinuation) {
                tokenContinuation = (InvalidTokenContinuation) continuation;
                int label = tokenContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    tokenContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            tokenContinuation = new InvalidTokenContinuation(this, continuation);
        }
        Object obj = tokenContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = tokenContinuation.label;
        // Only labels 0 and 1 are ever set here, so any other value means an invalid resume and
        // fails fast.
        if (label != 0) {
            if (label != 1) {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String fullMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message);
                throw new IllegalStateException(fullMessage);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            HttpRequest request = requestInterceptorChain.request;
            // The label is set before calling the chain, so that a suspension resumes into the
            // label-1 branch with the response as the result.
            tokenContinuation.label = 1;
            obj = requestInterceptorChain.handle(request, tokenContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        ServerResponse response = (ServerResponse) obj;
        // A result code of 10002 triggers a logout with a null second argument. The response is
        // returned afterwards either way.
        if (response.getResultCode() == 10002L) {
            String reason = "ken_invalidto".substring(0, 11);
            LogoutManager.logout("ken_invalidto".substring(11, 13).concat(reason), null);
        }
        return response;
    }
}
