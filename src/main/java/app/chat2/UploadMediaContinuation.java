/*
 * Decides what happens to the file at path for one media item. An empty or null path dismisses the
 * dialog and emits the close event. A file under 20 MB is put in place through
 * MediaUploadController.Companion.replaceWithCompressed, then the view model's startUpload runs;
 * any exception in this step is logged and swallowed. A larger file switches to the main
 * dispatcher to run ShowFileSizeContinuation, which reports the size and closes the dialog.
 * withContext can suspend, so the body keeps a label for that one resume.
 */
package app.chat2;

import android.text.TextUtils;

import app.config13.Logger2;

import app.flags.StringAppender;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.coroutines.Continuation;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class UploadMediaContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocalMedia media;
    public final String path;

    /**
     * 0 before the size check and 1 after suspending in withContext for the size toast.
     */
    public int label;

    public final MediaUploadController dialog;

    public UploadMediaContinuation(LocalMedia localMedia, String str, Continuation completion, MediaUploadController controller) {
        super(2, completion);
        this.path = str;
        this.dialog = controller;
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadMediaContinuation(this.media, this.path, completion, dialog);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((UploadMediaContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // TextUtils.isEmpty is true for both null and an empty string, so either one
                // closes the dialog without touching the file system.
                if (TextUtils.isEmpty(this.path)) {
                    this.dialog.getDialog().dismiss();
                    this.dialog.emitCloseEvent();
                    return Unit.INSTANCE;
                }
                // File.length returns 0 for a file that does not exist, so a missing file falls
                // into the direct-upload branch. The threshold 20971520 is 20 × 1024 × 1024. A
                // 20971519-byte file uploads directly, while a 20971520-byte file takes the
                // size-toast branch.
                long length = new File(this.path).length();
                // files under 20 MB are uploaded directly
                if (length < 20971520) {
                    try {
                        // Replacement runs before startUpload. If it throws, startUpload is
                        // skipped and the error is logged.
                        MediaUploadController.Companion.replaceWithCompressed(this.dialog, this.path, this.media);
                        this.dialog.viewModel.startUpload(this.media);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        String logTag = Logger2.logTag;
                        StringBuilder builder = new StringBuilder();
                        // The log message is built piecewise and logged under the
                        // UploadMediaController tag. The coroutine still completes normally.
                        StringAppender.appendPart("stMoveAndStartUpload error: fa", 28, 30, "stMoveAndStartUpload error: ", builder);
                        TagValidator.logFailure(builder, e, "UploadMediaController");
                        return Unit.INSTANCE;
                    }
                }
                CoroutineDispatcher scheduler = Dispatchers.getIO();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                // The raw byte count is passed along, and ShowFileSizeContinuation converts it
                // into megabytes.
                ShowFileSizeContinuation showFileSize = new ShowFileSizeContinuation(length, dialog, null);
                // Set before withContext so the resume after the toast step lands in case 1.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, showFileSize, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
