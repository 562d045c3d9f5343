package app.chat2;

import app.call.TextResHelper;

import app.config13.ToastUtil;

import coroutines.CoroutineScope;

import Coroutines.Continuation2;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutinejvm.SuspendLambda;

import jalsazo.camvideo.live.R;

import ResultConstants.LazyValue;
import ResultConstants.ResultKt;
import ResultConstants.Unit;

import unnamed.SumFileSizeTextViewImpl;

/**
 * 展示文件大小
 */
public final class ShowFileSizeContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final MediaUploadController dialog;
    public final long length;

    public ShowFileSizeContinuation(long length, MediaUploadController controller, Continuation2<? super ShowFileSizeContinuation> completion) {
        super(2, (Continuation2) completion);
        this.length = length;
        this.dialog = controller;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ShowFileSizeContinuation(length, dialog, (Continuation2) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> completion) {
        return ((ShowFileSizeContinuation) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shows the rejected file's size in a toast, then dismisses the dialog and sends the close
     * event.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append(TextResHelper.getStringById(R.string.rdn));
        sb.append(',');
        // size in megabytes
        String message = SumFileSizeTextViewImpl.appendAndBuild(sb, this.length / 1024 / 1024, 'M');
        LazyValue holder = ToastUtil.holder;
        ToastUtil.showShort(message);
        this.dialog.getDialog().dismiss();
        this.dialog.emitCloseEvent();
        return Unit.INSTANCE;
    }
}
