/*
 * Sends one reportFakeCall request with the caller, target, call id, duration and monitor id
 * captured at construction, then logs whether the ApiResponse reported success. Any exception
 * while creating the service, sending the request or reading the response ends the coroutine
 * quietly with Unit, and there is no retry. The single suspension point is the request, and label
 * moves from 0 to 1 around it.
 */
package app.callreport;

import app.net9.ApiServiceFactory;
import app.api3.CallService;
import app.config13.Logger;
import app.network9.ApiResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallStatusReport extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured request arguments, copied unchanged into each new instance by create.
     */
    public final String $callId;
    public final String $callerId;
    public final int $duration;
    public final String $monitorId;
    public final String $targetId;
    public int label;

    public CallStatusReport(String callerId, String targetId, String callId, int duration, String monitorId, Continuation<? super CallStatusReport> continuation) {
        super(2, (Continuation) continuation);
        this.$callerId = callerId;
        this.$targetId = targetId;
        this.$callId = callId;
        this.$duration = duration;
        this.$monitorId = monitorId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallStatusReport(this.$callerId, this.$targetId, this.$callId, this.$duration, this.$monitorId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance and runs it from label 0.
        return ((CallStatusReport) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // failures of the report are ignored
        if (state != 0) {
            // Any label other than 0 or 1 is an illegal resume and throws IllegalStateException.
            if (state != 1) {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
            }
            try {
                // On resume, a failed request is rethrown and swallowed, ending the coroutine
                // before the response is read.
                ResultKt.throwOnFailure(result);
            } catch (Exception ignored) {
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                // Creating the service inside the try means a failure there also just ends the
                // coroutine.
                CallService call = ApiServiceFactory.create2(CallService.class, true, true);
                String callerId = this.$callerId;
                String targetId = this.$targetId;
                String callId = this.$callId;
                int duration = this.$duration;
                String monitorId = this.$monitorId;
                // label is set before the call so that a resume enters the branch above instead of
                // sending again.
                this.label = 1;
                result = call.reportFakeCall(callerId, targetId, callId, duration, monitorId, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception ignored) {
                return Unit.INSTANCE;
            }
        }
        // Reached both when the request completed without suspending and after a resume; in both
        // cases result holds the response.
        try {
            // A null or wrongly typed result throws here and is swallowed by the empty catch
            // below.
            if (((ApiResponse) result).isSuccess()) {
                String tagHead = "llStatusHelperCa".substring(0, 14);
                String tag = "llStatusHelperCa".substring(14, 16).concat(tagHead);
                String messageHead = "ke call not finish report sucfa".substring(0, 29);
                Logger.logInfo(tag, "ke call not finish report sucfa".substring(29, 31).concat(messageHead));
            } else {
                String tagHead = "llStatusHelperCa".substring(0, 14);
                String tag = "llStatusHelperCa".substring(14, 16).concat(tagHead);
                String messageHead = "ke call not finish report fail fa".substring(0, 31);
                Logger.logInfo(tag, "ke call not finish report fail fa".substring(31, 33).concat(messageHead));
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
