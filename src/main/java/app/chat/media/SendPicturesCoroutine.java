/*
 * Logs an event and then hands the picked pictures to MediaPicker.compressMedia, as a suspendable
 * lambda with two states. On the first run (label 0) it logs, sets label to 1 and calls
 * compressMedia; if that call suspends, the coroutine returns. When it is later resumed at label
 * 1, it only rethrows a failure, and either way it finishes with Unit.
 */
package app.chat.media;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import app.analytics4.EventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SendPicturesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must be set to 1 before compressMedia is called, so that a resumption lands in case 1
     * instead of logging again.
     */
    public int label;
    public final MediaPicker owner;
    public final List<LocalMedia> pictures;

    public SendPicturesCoroutine(MediaPicker picker, List<? extends LocalMedia> pictures, Continuation<? super SendPicturesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = picker;
        this.pictures = (List) pictures;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Discards the scope; each launch starts at label 0.
        return (Continuation) (new SendPicturesCoroutine(this.owner, this.pictures, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendPicturesCoroutine) (SuspendLambda) (Object) this
                .create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                String part = "box_sendpicin".substring(0, 11);
                String eventName = "box_sendpicin".substring(11, 13).concat(part);
                EventLogger.sendDefault(new EventLogger(eventName), false, 3);
                this.label = 1;
                if (this.owner.compressMedia(this.pictures, this) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after compressMedia completes; a failed result is rethrown here.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label is an invalid resume and throws IllegalStateException.
            default:
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String fullMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message);
                throw new IllegalStateException(fullMessage);
        }

        return Unit.INSTANCE;
    }
}
