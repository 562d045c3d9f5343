/*
 * Runs a coroutine body with no suspension point that passes the captured IMMessage to
 * MessageSenderSourceReporter.reportMessageBeforePay and then completes with Unit. create copies
 * the same message into each fresh instance, so every run of the lambda reports that one message.
 */
package app.chat5;

import com.netease.nim.base.common.util.MessageSenderSourceReporter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MessageBeforePayReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IMMessage message;

    public MessageBeforePayReport(IMMessage iMMessage, Continuation<? super MessageBeforePayReport> continuation2) {
        super(2, (Continuation) continuation2);
        message = iMMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new MessageBeforePayReport(message, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageBeforePayReport) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is Unit when started through invoke. throwOnFailure only matters if the
        // body is resumed with a failure, which it then rethrows before reporting.
        ResultKt.throwOnFailure(obj);
        MessageSenderSourceReporter.INSTANCE.reportMessageBeforePay(message);
        return Unit.INSTANCE;
    }
}
