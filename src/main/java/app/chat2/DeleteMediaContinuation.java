/*
 * Deletes the file of the media item held in the controller's selectedMedia, in a coroutine body
 * that never suspends. The item is read when the body runs, not when the coroutine is built, so it
 * removes whatever is selected at that moment.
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

import java.io.File;

public final class DeleteMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoUploadController owner;

    public DeleteMediaContinuation(VideoUploadController videoUploadController, Continuation<? super DeleteMediaContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = videoUploadController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteMediaContinuation(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((DeleteMediaContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null selection makes the body a no-op. Exceptions from resolving the path or deleting
        // are not caught here and propagate out of the coroutine.
        LocalMedia localMedia = this.owner.selectedMedia;
        if (localMedia != null) {
            String filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(localMedia);
            if (filePath != null) {
                // The boolean result of delete is ignored.
                new File(filePath).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
