/*
 * Tells the user the size of the picked file and then ends the upload dialog. It builds a toast
 * from a string resource, a comma, and the size in whole megabytes followed by M, shows it, then
 * dismisses the controller's dialog and emits its close event. It runs as a non-suspending
 * coroutine body. UploadMediaContinuation starts it on the main dispatcher when a file is 20 MB or
 * larger.
 */
package app.chat2;

import app.call.TextResHelper;

import app.config13.ToastUtil;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.R;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.SumFileSizeTextViewImpl;

/**
 * 展示文件大小
 */
public final class ShowFileSizeContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MediaUploadController dialog;
    public final long length;

    public ShowFileSizeContinuation(long length, MediaUploadController controller, Continuation<? super ShowFileSizeContinuation> completion) {
        super(2, (Continuation) completion);
        this.length = length;
        this.dialog = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowFileSizeContinuation(length, dialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ShowFileSizeContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append(TextResHelper.getStringById(R.string.rdn));
        sb.append(',');
        // size in megabytes
        String message = SumFileSizeTextViewImpl.appendAndBuild(sb, this.length / 1024 / 1024, 'M');
        Lazy holder = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShort(message);
        // The dialog is dismissed before the close event is emitted, the same order used on each
        // early exit in the upload path.
        this.dialog.getDialog().dismiss();
        this.dialog.emitCloseEvent();
        return Unit.INSTANCE;
    }
}
