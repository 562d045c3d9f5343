/*
 * Deletes from disk the file behind one picked media item, in a coroutine body that never
 * suspends. The path comes from MediaUploadViewModel.MediaPathResolver, and a null path skips the
 * delete. Any exception from resolving or deleting is swallowed, so the coroutine always completes
 * with Unit.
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

public final class DeleteFileContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalMedia media;

    public DeleteFileContinuation(LocalMedia localMedia, Continuation<? super DeleteFileContinuation> completion) {
        super(2, (Continuation) completion);
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is ignored, and only the media item is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new DeleteFileContinuation(this.media, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((DeleteFileContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            String filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(this.media);
            if (filePath != null) {
                // The boolean result of delete is discarded, so a missing file or a failed delete
                // goes unreported.
                new File(filePath).delete();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
