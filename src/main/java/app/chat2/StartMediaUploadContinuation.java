/*
 * Starts compression and upload for one picked media item after checking its path. A missing,
 * empty or directory path shows an error toast, dismisses the dialog and emits the close event,
 * which ends the flow. Otherwise, any previous CompressCallback has its listeners unregistered. A
 * new one is then built from the application context, the controller's uploadResults and the
 * owner's lifecycle scope. A MediaSelectCoroutine for the path is launched in that callback's
 * scope on the main dispatcher. The new callback is finally stored on the controller so a later
 * run can unregister it.
 */
package app.chat2;

import android.content.Context;

import app.call.CompressCallback;
import app.call.MediaSelectCoroutine;

import app.config13.ToastUtil;

import app.profile2.MediaUploadViewModel;

import app.util5.CommonUtils;

import com.luck.picture.lib.entity.LocalMedia;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.R;

import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class StartMediaUploadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MediaUploadController dialog;
    public final LocalMedia media;

    public StartMediaUploadContinuation(LocalMedia localMedia, Continuation completion, MediaUploadController controller) {
        super(2, completion);
        this.dialog = controller;
        this.media = localMedia;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartMediaUploadContinuation(this.media, completion, dialog);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((StartMediaUploadContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String filePath = MediaUploadViewModel.MediaPathResolver.resolvePath(this.media);
        // An empty string counts as no file, just like null, and both take the same error exit.
        if (filePath == null || filePath.length() == 0) {
            ToastUtil.showShortRes(R.string.si6);
            this.dialog.getDialog().dismiss();
            this.dialog.emitCloseEvent();
            return Unit.INSTANCE;
        }
        // A path that points to a directory gets the same toast and close sequence as a missing
        // path.
        if (new File(filePath).isDirectory()) {
            ToastUtil.showShortRes(R.string.si6);
            this.dialog.getDialog().dismiss();
            this.dialog.emitCloseEvent();
            return Unit.INSTANCE;
        }
        CompressCallback previousUploader = this.dialog.uploader;
        if (previousUploader != null) {
            // The earlier uploader's listeners are unregistered before its replacement is created.
            previousUploader.unregisterListeners();
        }
        // The uploader gets the application context rather than the dialog's own context.
        Context applicationContext = this.dialog.context.getApplicationContext();
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = CommonUtils.lifecycleScopeOf(this.dialog.lifecycleOwner);
        CompressCallback newUploader = new CompressCallback(applicationContext, this.dialog.uploadResults, lifecycleScope);
        String resolvedFilePath = MediaUploadViewModel.MediaPathResolver.resolvePath(this.media);
        CoroutineDispatcher scheduler = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        MediaSelectCoroutine selectTask = new MediaSelectCoroutine(resolvedFilePath, newUploader, this.media, null);
        // launch returns at once, so this body finishes before the task starts. The task runs in
        // the uploader's scope, not in this coroutine's scope.
        BuildersKt.launch(newUploader.scope, mainDispatcher, CoroutineStart.DEFAULT, selectTask);
        // Stored only after the launch, so the next run finds this uploader and unregisters it.
        this.dialog.uploader = newUploader;
        return Unit.INSTANCE;
    }
}
