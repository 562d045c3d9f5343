package pay.dialog;

import android.app.Dialog;

import coroutines.CoroutineScope;

import ResultConstants.LazyValue;
import ResultConstants.ResultKt;
import ResultConstants.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import Coroutines.Continuation2;

import app.config13.ToastUtil;

/**
 * Coroutine body that dismisses the dialog's loading spinner and then shows the given text as a
 * long toast.
 */
public final class DialogDismissJob extends SuspendLambda implements Function2 {
    public final PayBaseDialog viewModel;
    public final String url;

    public DialogDismissJob(PayBaseDialog payBaseDialog, String url, Continuation2<? super DialogDismissJob> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = payBaseDialog;
        this.url = url;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new DialogDismissJob(viewModel, url, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogDismissJob) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailed(obj);
        ((Dialog) this.viewModel.loadingDialog.getValue()).dismiss();
        String url = this.url;
        // A null or empty text skips the toast, so only the spinner is dismissed.
        if (url != null && url.length() != 0) {
            LazyValue toastLazy = ToastUtil.toastLazy;
            ToastUtil.showLong(url);
        }
        return Unit.INSTANCE;
    }
}
