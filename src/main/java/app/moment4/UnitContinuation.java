/*
 * Awaits the first envelope from the wrapped view-moment flow and returns Success(Unit) with the
 * envelope's seqId and headers, ignoring the body's contents. It is used where only completion or
 * failure matters. invokeSuspend suspends at most once, tracking its state in label. Exceptions
 * during collection, or a body of the wrong type, are turned into a failure value through
 * TagValidator.toFailure.
 */
package app.moment4;

import app.moment.ViewMomentRsp;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based Unit 操作 — Result2 包装。
 *
 * 用于只关心副作用/错误的操作（如 deleteMoments）。
 * body 被丢弃，直接返回 Unit，不对 body 做任何处理。
 */
public final class UnitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection, 1 after first() has been called.
     */
    public int label;
    public final Flow<ResponseEnvelope<ViewMomentRsp>> flow;

    public UnitContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh copy bound to the given completion, sharing the flow and starting at label 0.
        return (Continuation<Unit>) (Continuation) new UnitContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and then ignored; the copy starts with Unit.
        return ((UnitContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid; any other value throws IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
            }
        } else {
            // A failure on the first entry is rethrown outside the try and propagates as an
            // exception.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                // label is set before first() so a resume goes straight to reading the envelope.
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            // The cast still runs, so a body of another type throws ClassCastException and becomes
            // a failure, while a null body passes.
            ViewMomentRsp applyModel = (ViewMomentRsp) envelope.body;
            // Unit.INSTANCE stands in for the body, so callers get only the envelope's seqId and
            // headers beyond success itself.
            return new Success(Unit.INSTANCE, envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            // Only Exception is caught; the returned value is whatever TagValidator.toFailure
            // builds from the exception and tag.
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}
