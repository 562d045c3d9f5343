/*
 * Block that MallInfoUseCaseImpl runs inside withContext. It suspends on the first
 * ResponseEnvelope from its flow and copies the MallInfoResponse body field by field into a
 * MallInfo. The MallInfo is returned in a Success together with the envelope's seqId and headers.
 * The label field marks the first entry (0) or a resume after first() (1). Exceptions caught while
 * collecting, resuming or mapping are returned as TagValidator.buildError's result rather than
 * thrown.
 */
package app.mall;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.net.wire.ResponseEnvelope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import data.mall.MallInfo;

import app.paging.Success;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MallInfoFetchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry; 1 after first() has been started, so a resume goes straight to mapping.
     */
    public int label;
    /**
     * Source of the envelope; create passes this same reference to every copy it makes.
     */
    public final Flow flow;

    public MallInfoFetchCollector(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completionContinuation) {
        // obj is unused; a new instance with label 0 is bound to the given completion.
        return (Continuation<Unit>) (Continuation) new MallInfoFetchCollector(this.flow, completionContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called by withContext with the scope and a continuation; the new copy starts with Unit
        // as its incoming result.
        return ((MallInfoFetchCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception error;
        failure: {
            if (i != 0) {
                if (i != 1) {
                    // 47 - (2 % 47) = 45, so the last two characters of the literal are moved in
                    // front of the first 45.
                    int messageSplit = 47 - 2 % 47;
                    String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, messageSplit);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(messageSplit, 47).concat(messageTail);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            } else {
                // Not guarded by the try below, so a failure delivered on first entry escapes
                // instead of becoming an error result.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Must be set before first() is called, otherwise a suspended call would
                    // re-enter the label-0 branch and read the flow again.
                    this.label = 1;
                    obj = FlowKt.first(flow, this);
                    // On the suspension marker, this frame returns and is resumed later with the
                    // envelope in obj.
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e2) {
                    error = e2;
                    break failure;
                }
            }
            try {
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // The body is cast to MallInfoResponse; a body of another type throws
                // ClassCastException, which is caught below.
                MallInfoResponse body = (MallInfoResponse) responseEnvelope.body;
                boolean isOpen = body.is_open();
                String iconUrl = body.getIcon_url();
                String jumpUrl = body.getJump_url();
                long interval = body.getInterval();
                boolean hasReward = body.getHas_reward();
                long countdown = body.getCountdown();
                // Argument order: open flag, icon URL, jump URL, interval, reward flag, countdown.
                MallInfo mallInfo = new MallInfo(isOpen, iconUrl, jumpUrl, interval, hasReward, countdown);
                long seqId = responseEnvelope.seqId;
                Map headers = responseEnvelope.headers;
                // Only the body is replaced; seqId and headers are carried over from the envelope
                // unchanged.
                return new Success<>(mallInfo, seqId, headers);
            } catch (Exception e3) {
                error = e3;
            }
        }
        // 9, so substring(9, 11) plus substring(0, 9) puts the literal's last two characters
        // first.
        int textSplit = 11 - 2 % 11;
        String textHead = "l-suspendzy".substring(0, textSplit);
        String text = "l-suspendzy".substring(textSplit, 11).concat(textHead);
        StringBuilder builder = new StringBuilder();
        // 4; StringAppender receives this split, the length 6 and the first four characters of the
        // literal, and writes into builder.
        int prefixLength = 6 - 2 % 6;
        StringAppender.append("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
        // The exception is passed in two argument positions together with the rotated text.
        return TagValidator.buildError(builder, error, text, error);
    }
}
