package app.chat2;

import android.text.TextUtils;

import app.config13.Logger2;

import app.flags.StringAppender;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.IoDispatcher;
import coroutines.MainDispatcher;

import com.luck.picture.lib.entity.LocalMedia;

import Coroutines.Continuation2;

import errors.TagValidator;

import functions.Function2;

import scheduling.DefaultDispatcher;

import main.ApplicationScope;

import intrinsics.CoroutineSingletons;

import coroutinejvm.SuspendLambda;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

import java.io.File;

/**
 * Checks the picked file's size: small files are compressed and uploaded, larger ones get a size
 * toast and the dialog closes.
 */
public final class UploadMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final LocalMedia media;
    public final String path;

    public int label;

    public final MediaUploadController dialog;

    public UploadMediaContinuation(LocalMedia localMedia, String str, Continuation2 completion, MediaUploadController controller) {
        super(2, completion);
        this.path = str;
        this.dialog = controller;
        this.media = localMedia;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new UploadMediaContinuation(this.media, this.path, completion, dialog);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> completion) {
        return ((UploadMediaContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label holds the resume point: 0 is the first entry and 1 is after the main-thread size
        // message returns.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // An empty path means there is nothing to upload, so the dialog closes and the
                // close event is sent right away.
                if (TextUtils.isEmpty(this.path)) {
                    this.dialog.getDialog().dismiss();
                    this.dialog.emitCloseEvent();
                    return Unit.INSTANCE;
                }
                long length = new File(this.path).length();
                // files under 20 MB are uploaded directly
                if (length < 20971520) {
                    try {
                        MediaUploadController.replaceWithCompressed(this.dialog, this.path, this.media);
                        this.dialog.viewModel.startUpload(this.media);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        String logTag = Logger2.logTag;
                        StringBuilder builder = new StringBuilder();
                        StringAppender.appendPart("stMoveAndStartUpload error: fa", 28, 30, "stMoveAndStartUpload error: ", builder);
                        TagValidator.logFailure(builder, e, "UploadMediaController");
                        return Unit.INSTANCE;
                    }
                }
                DefaultDispatcher scheduler = IoDispatcher.scheduler;
                MainDispatcher mainDispatcher = ApplicationScope.dispatcher;
                ShowFileSizeContinuation showFileSize = new ShowFileSizeContinuation(length, dialog, null);
                // label is set before the call so that a resume goes to case 1 and does not run
                // the size check again.
                this.label = 1;
                // The toast and dismiss touch UI, so they run on the main dispatcher.
                if (CoroutineLauncher.withContext(mainDispatcher, showFileSize, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was resumed without being
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
