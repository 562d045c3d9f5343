package app.chat5;

import com.netease.nim.base.common.util.MessageSenderSourceReporter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import coroutines.CoroutineScope;

import continuations.Continuation2;

import stdlib.ResultKt;
import stdlib.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

/**
 * Reports a message before payment. It never suspends, so it runs in one pass and needs no state
 * field.
 */
public final class MessageBeforePayReport extends SuspendLambda implements Function2 {
    public final IMMessage message;

    public MessageBeforePayReport(IMMessage iMMessage, Continuation2<? super MessageBeforePayReport> continuation2) {
        super(2, (Continuation2) continuation2);
        message = iMMessage;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new MessageBeforePayReport(message, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageBeforePayReport) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the report is sent.
        ResultKt.throwOnFailure(obj);
        MessageSenderSourceReporter.INSTANCE.reportMessageBeforePay(message);
        return Unit.INSTANCE;
    }
}
