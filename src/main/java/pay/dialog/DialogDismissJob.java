/*
 * Coroutine body that closes the loading dialog of a PayBaseDialog and, when given a non-empty
 * string, shows it as a long toast. It never suspends, so one call to invokeSuspend finishes it
 * and returns Unit.
 */
package pay.dialog;

import android.app.Dialog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.config13.ToastUtil;

public final class DialogDismissJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayBaseDialog viewModel;
    /**
     * Message to show after the dialog closes; null or empty means no toast.
     */
    public final String url;

    public DialogDismissJob(PayBaseDialog payBaseDialog, String url, Continuation<? super DialogDismissJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = payBaseDialog;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance carries the same dialog and message, so each start works from the
        // values given at construction.
        return (Continuation<Unit>) (Continuation) new DialogDismissJob(viewModel, url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogDismissJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before the dialog is touched.
        ResultKt.throwOnFailure(obj);
        ((Dialog) this.viewModel.getLoadingDialog()).dismiss();
        // The dismissal above runs whether or not a message follows, so the loading dialog closes
        // even when no toast is shown.
        String url = this.url;
        if (url != null && url.length() != 0) {
            Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.showLong(url);
        }
        return Unit.INSTANCE;
    }
}
