/*
 * Wraps one ContentData in a ContentResult.SuccessResult and emits it on the controller's shared
 * event flow. emit can suspend when the flow has no room for the value, so the body is a two-state
 * machine. Label 0 sends the event, and label 1 is the resumed state that only rethrows a failure.
 * Collectors of the controller's events receive the content once this coroutine runs, not when it
 * is constructed.
 */
package app.chat2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import jalsazo.camvideo.live.lib_commons.model.ContentData;

import app.flow4.ContentResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class EmitContentContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ContentData contentData;
    /**
     * State-machine position: 0 before emitting and 1 after suspending in emit. Any other value
     * means resume was called without invoke.
     */
    public int label;
    public final MediaUploadController dialog;

    public EmitContentContinuation(MediaUploadController controller, ContentData data, Continuation<? super EmitContentContinuation> completion) {
        super(2, (Continuation) completion);
        this.dialog = controller;
        this.contentData = data;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EmitContentContinuation(this.dialog, contentData, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((EmitContentContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MutableSharedFlow<ContentResult> events = this.dialog.events;
                ContentResult.SuccessResult successResult = new ContentResult.SuccessResult(this.contentData);
                // The label is advanced before emit so that, if emit suspends, the later resume
                // lands in case 1 instead of emitting twice.
                this.label = 1;
                if (events.emit(successResult, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Reached when resuming after a suspended emit. A failure carried in the result is
                // rethrown here; otherwise the emit has finished.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
