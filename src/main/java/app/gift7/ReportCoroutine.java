/*
 * Coroutine body that sends one analytics report for a call. It passes the call id, source, reason
 * and duration to ContentService.analyseAction, on a service made by ApiServiceFactory.create2.
 * There is one suspension point: label 0 makes the request and label 1 resumes after it. An
 * Exception from building the service, from the request or from the resumed result is caught and
 * printed, and the coroutine still completes with Unit, so such failures do not propagate to the
 * caller.
 */
package app.gift7;

import app.api3.ContentService;
import app.net9.ApiServiceFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $callId;
    public final String $source;
    public final String $reason;
    public final long $duration;

    public ReportCoroutine(String callId, String source, String reason, long duration, Continuation<? super ReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callId = callId;
        this.$source = source;
        this.$reason = reason;
        this.$duration = duration;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // This body never reads the scope argument, so create only copies the four captured values
        // into a new instance.
        return (Continuation<Unit>) (Continuation) new ReportCoroutine(this.$callId, this.$source, this.$reason, this.$duration, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReportCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Throwable e;
        if (state != 0) {
            if (state != 1) {
                // Java precedence makes this 47 - (2 % 47) = 45, so the last two characters move
                // to the front as in the other messages.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // resumed after the request suspended
            try {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } catch (Exception ex) {
                e = ex;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                ContentService service = ApiServiceFactory.create2(ContentService.class, true, true);
                // label is set before the call, so a suspended request resumes in the label 1
                // branch.
                this.label = 1;
                if (service.analyseAction(this.$callId, this.$source, this.$reason, this.$duration, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            } catch (Exception ex) {
                e = ex;
            }
        }
        // Both failure paths end here; the error is only printed and Unit is returned.
        e.printStackTrace();
        return Unit.INSTANCE;
    }
}
