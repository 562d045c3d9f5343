package app.chat2;

import com.luck.picture.lib.entity.LocalMedia;

import coroutines.CoroutineScope;

import Coroutines.Continuation2;

import app.profile2.MediaUploadViewModel;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutinejvm.SuspendLambda;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

import java.io.File;

/**
 * Deletes the media's resolved file as a best-effort step: a null path is skipped and every
 * exception is swallowed.
 */
public final class DeleteFileContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final LocalMedia media;

    public DeleteFileContinuation(LocalMedia localMedia, Continuation2<? super DeleteFileContinuation> completion) {
        super(2, (Continuation2) completion);
        this.media = localMedia;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new DeleteFileContinuation(this.media, (Continuation2) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> completion) {
        return ((DeleteFileContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            String filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(this.media);
            if (filePath != null) {
                // The result of delete() is ignored, so a file that could not be deleted fails
                // silently.
                new File(filePath).delete();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
