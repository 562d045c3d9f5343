/*
 * Hands one picked media item to the controller's view model through compressAndUpload, in a
 * single-step coroutine body that does not suspend here. Any work compressAndUpload does happens
 * inside that call, and this coroutine completes with Unit once it returns.
 */
package app.chat2;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.profile2.MediaUploadViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class MoveMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalMedia media;

    public final MediaUploadController dialog;

    /**
     * The argument order is media, completion, controller, and create keeps that order when it
     * copies the instance.
     */
    public MoveMediaContinuation(LocalMedia localMedia, Continuation completion, MediaUploadController controller) {
        super(2, completion);
        this.dialog = controller;
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MoveMediaContinuation(this.media, completion, dialog);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((MoveMediaContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the media is handed off.
        ResultKt.throwOnFailure(result);
        // The controller's view model compresses and uploads the media, with no compress path.
        dialog.viewModel.compressAndUpload(this.media, "");
        return Unit.INSTANCE;
    }
}
