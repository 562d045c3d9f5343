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
 * Deletes the file of the owner's selected media, if there is one. If the media or its path is
 * null, nothing is done.
 */
public final class DeleteMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final VideoUploadController owner;

    public DeleteMediaContinuation(VideoUploadController videoUploadController, Continuation2<? super DeleteMediaContinuation> completion) {
        super(2, (Continuation2) completion);
        this.owner = videoUploadController;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new DeleteMediaContinuation(this.owner, (Continuation2) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> completion) {
        return ((DeleteMediaContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LocalMedia localMedia = this.owner.selectedMedia;
        if (localMedia != null) {
            String filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(localMedia);
            if (filePath != null) {
                // Unlike DeleteFileContinuation, an exception here is not caught.
                new File(filePath).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
