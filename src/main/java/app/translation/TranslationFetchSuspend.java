/*
 * Awaits the first envelope of an operate-translation flow and converts its
 * OperateTranslationFunctionRsp body into a TranslateSwitchResult holding the IM, live and call
 * switch flags. The result is wrapped in a Success together with the envelope's seqId and headers.
 * Any Exception on the way, including a failed resume, a cast failure or a flow that completes
 * empty, is handed to TagValidator.validate, whose return value is used instead. state records
 * whether the call is starting or resuming after first.
 */
package app.translation;

import api.appfeature.OperateTranslationFunctionRsp;
import api.appfeature.TranslationSwitchInfo;

import app.error.TagValidator;

import app.flags.StringAppender;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import app.translate.TranslateSwitchResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TranslationFetchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 when starting and 1 when resuming from first; any other value throws before any work is
     * done.
     */
    public int state;
    public final Flow flow;

    public TranslationFetchSuspend(Flow flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance per start so state never leaks between runs; the flow is shared.
        return (Continuation<Unit>) (Continuation) new TranslationFetchSuspend(flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationFetchSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // split is 45, so the literal's last two characters are placed in front of its first
            // 45.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
        }
        try {
            if (i == 0) {
                Flow flow = this.flow;
                // Must be set before suspending; otherwise the resumed call would try to collect
                // the flow again.
                this.state = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) { return coroutineSingletons; }
            } else {
                // Failures delivered on resume are rethrown inside the try and reach the catch.
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            OperateTranslationFunctionRsp rsp = (OperateTranslationFunctionRsp) responseEnvelope.body;
            TranslationSwitchInfo switchInfo = rsp.getSwitch_info();
            // Each flag is false when switch_info is absent; a body without it yields
            // TranslateSwitchResult(false, false, false).
            boolean im = switchInfo != null && switchInfo.getIm_switch();
            TranslationSwitchInfo switchInfo2 = rsp.getSwitch_info();
            // switch_info is read afresh for each flag and null-checked each time.
            boolean live = switchInfo2 != null && switchInfo2.getLive_switch();
            TranslationSwitchInfo switchInfo3 = rsp.getSwitch_info();
            boolean call = switchInfo3 != null && switchInfo3.getCall_switch();
            TranslateSwitchResult okBody = new TranslateSwitchResult(im, live, call);
            return new Success<>(okBody, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            int split = 11 - 2 % 11;
            String head = "l-suspendzy".substring(0, split);
            String tag = "l-suspendzy".substring(split, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            int split1 = 6 - 2 % 6;
            StringAppender.append("ror=er", split1, 6, "ror=er".substring(0, split1), builder);
            return TagValidator.validate(builder, e, tag, e);
        }
    }
}
