/*
 * Runs as a coroutine state machine that asks UserApi2 for charge details of the given user and
 * logs the request id together with the response data. On first entry, label 0 creates the service
 * and starts pullChargeDetail, which may suspend. When it resumes, label 1 checks the delivered
 * result. Both paths then reach the shared logging step. Every exception at any stage is swallowed
 * and the coroutine completes with Unit.
 */
package app.call11;

import app.api3.UserApi2;

import app.config13.Logger2;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class RequestLogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $requestId;
    public final String $userId;
    public int label;

    public RequestLogCoroutine(String userId, String requestId, Continuation<? super RequestLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = userId;
        this.$requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestLogCoroutine(this.$userId, this.$requestId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RequestLogCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label picks the entry point: 0 for the first run, 1 for the resume after
        // pullChargeDetail, and any other value is rejected.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    UserApi2 chargeApi = ApiServiceFactory.create2(UserApi2.class, true, true);
                    String userId = this.$userId;
                    // Set before the call so that, if the call suspends, the later resume enters
                    // case 1.
                    this.label = 1;
                    result = chargeApi.pullChargeDetail(userId, this);
                    // When the call suspends, control returns here and reaches the logging step
                    // only on the later resume.
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception unused) {
                    // A failure while creating the service or starting the call ends the coroutine
                    // silently, with nothing logged.
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // Rethrows a failure delivered on resume, and the catch turns it into a silent
                    // completion.
                    ResultKt.throwOnFailure(result);
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                // The message is assembled from two substrings of one literal, with characters 45
                // and 46 placed before characters 0 to 44.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        try {
            // A result that is null or not an ApiResponse throws here or at getData, and the empty
            // catch skips the log.
            ApiResponse apiResponse = (ApiResponse) result;
            String logTag = Logger2.TAG;
            Logger2.logInfo(StringDecoder.decode("ssageHelperMe"), StringDecoder.decode("quest duration re") + this.$requestId + StringDecoder.decode("   ") + apiResponse.getData());
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
