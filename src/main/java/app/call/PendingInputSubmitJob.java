/*
 * Coroutine body that asks UserRepository for a cached string under defaultLabel, passing whether
 * the params' note is non-empty, and returns whatever that call yields. Label 0 makes the call and
 * label 1 resumes with its result, so both paths return the same value.
 */
package app.call;

import app.pay.PayRequestParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingInputSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Key handed to readCachedString; create copies it and the params into each new instance.
     */
    public final String defaultLabel;
    public final PayRequestParams tag;

    public PendingInputSubmitJob(String defaultLabel, PayRequestParams tag,
            Continuation<? super PendingInputSubmitJob> completion) {
        super(2, (Continuation) completion);
        this.defaultLabel = defaultLabel;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PendingInputSubmitJob(defaultLabel, tag, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PendingInputSubmitJob) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        boolean hasToken = false;
        if (state != 0) {
            if (state != 1) {
                int split = 47 - 2 % 47;
                String messageHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(messageHead);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UserRepository cache = UserRepository.INSTANCE;
            // True only when the note has at least one character; an empty note keeps the false
            // default, and a null note would throw here.
            boolean tokenPresent = tag.note.length() > 0 ? true : hasToken;
            this.label = 1;
            result = cache.readCachedString(defaultLabel, tokenPresent, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // In state 1 this is the resumed value; in state 0 it is the value readCachedString
        // returned without suspending.
        return result;
    }
}
