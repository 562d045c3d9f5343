/*
 * Runs MessageListFetcher under a 2000 ms timeout and returns its list. withTimeoutOrNull gives
 * null when the fetch runs longer, and that null becomes an empty list, so a normal return is
 * never null. Together with the fetcher's own fallback, both a slow query and a failing query come
 * out as an empty list.
 */
package app.im.sync;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class PendingMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public PendingMessageLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PendingMessageLoader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PendingMessageLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MessageListFetcher fetcher = new MessageListFetcher(2, null);
                this.label = 1;
                // The label is set first, so a suspended call resumes in case 1, where
                // throwOnFailure rethrows any failure of the timed block.
                result = TimeoutKt.withTimeoutOrNull(2000L, fetcher, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Operator precedence makes this 47 - (2 % 47), which is 45; any label other than
                // 0 or 1 ends here with IllegalStateException.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
        }

        List messages = (List) result;
        // Null is what the timeout produces; it is replaced with an empty list.
        if (messages == null) {
            messages = new ArrayList();
        }

        return messages;
    }
}
