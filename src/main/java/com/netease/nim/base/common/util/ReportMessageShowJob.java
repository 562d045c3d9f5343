/*
 * Coroutine body launched by MessageSenderSourceReporter.reportMessageShow. It sends the show
 * event through reportMessage, then sets the message's local shown mark so later reportMessageShow
 * calls skip it, and logs the result of setting that mark. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit.
 */
package com.netease.nim.base.common.util;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config13.Logger2;

import decoder.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ReportMessageShowJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final IMMessage $message;
    /**
     * State-machine label. The body never suspends, so 0 is the only valid value on entry.
     */
    int label;

    public ReportMessageShowJob(IMMessage iMMessage, Continuation<? super ReportMessageShowJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.$message = iMMessage;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((ReportMessageShowJob) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Copies only the captured message; the new instance starts with label 0.
        return (Continuation<Unit>) (Continuation) new ReportMessageShowJob(this.$message, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the body is being resumed, which this single-step body rejects.
        if (this.label != 0) {
            throw new IllegalStateException(/*<wKOiPGV92>*/"ll to 'resume' before 'invoke' with coroutineca"/*</wKOiPGV92>*/.substring(45, 47).concat(/*<wKOiPGV92>*/"ll to 'resume' before 'invoke' with coroutineca"/*</wKOiPGV92>*/.substring(0, 45)));
        }
        // Rethrows a failure result before anything is reported.
        ResultKt.throwOnFailure(obj);
        MessageSenderSourceReporter.INSTANCE.reportMessage(this.$message, StringDecoder.decode(/*<BErP3HBf6>*/"at_receive_message_showch"/*</BErP3HBf6>*/));

        // 标记上报本地
        boolean showLocal = MessageShowExtKt.setShowLocal(this.$message);
        Logger2.logDebug(StringDecoder.decode(/*<bO3cevdB1>*/"ssageShowReporterMe"/*</bO3cevdB1>*/), StringDecoder.decode(/*<pxfILjAf7>*/"tShowLocal se"/*</pxfILjAf7>*/) + showLocal);
        return Unit.INSTANCE;
    }
}
