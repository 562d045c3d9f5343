/*
 * Runs a coroutine that deletes the account described by a CheckUsedAccountResponse and then
 * updates the UI. The request is handed to PermanentUidFetchTask on the IO dispatcher through
 * withContext, and this coroutine suspends until that finishes. It then clears the checker's
 * inProgress flag, dismisses both dialogs, and shows either an error toast or a success toast
 * followed by onSuccess. The state field records whether the coroutine is starting (0) or resuming
 * after the IO call (1).
 */
package app.login;

import android.app.Dialog;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.network9.ApiResponse;
import app.ui4.LoadingDialogHelper;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CheckUsedAccountResponse;

public final class AccountCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope given to create; only copies made by create carry it.
     */
    private Object scope;
    /**
     * 0 before the IO call, 1 once it has been started; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int state;

    public final UsedAccountChecker viewModel;
    public final Dialog progressDialog;
    public final Dialog loadingDialog;
    public final CheckUsedAccountResponse response;
    public final Function0<Unit> onSuccess;

    public AccountCheckTask(UsedAccountChecker viewModel, Dialog progressDialog, Dialog loadingDialog,
                            CheckUsedAccountResponse response, Function0<Unit> onSuccess,
                            Continuation<? super AccountCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.progressDialog = progressDialog;
        this.loadingDialog = loadingDialog;
        this.response = response;
        this.onSuccess = onSuccess;
    }

    /**
     * Builds a fresh task with the same captured values for each launch, so one run's state field
     * does not affect another run.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AccountCheckTask task = new AccountCheckTask(viewModel, progressDialog, loadingDialog, response, onSuccess,
                (Continuation) continuation);
        task.scope = value;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccountCheckTask) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        // On first entry a failed incoming result is rethrown here, outside the try, so it never
        // reaches the toast handling below.
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;

            try {
                // Set before the call so that a resume after suspension enters the state-1 branch.
                state = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new PermanentUidFetchTask(viewModel, response, null), this);
                // COROUTINE_SUSPENDED means the IO work is still running; this method is called
                // again with its result later.
                if (result == suspended) {
                    return suspended;
                }
                outcome = (ApiResponse) result;
            } catch (Throwable error) {
                // Errors are wrapped as Result.Failure so the cleanup below runs after both
                // success and failure.
                outcome = new Result.Failure(error);
            }
        } else {
            if (state != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            try {
                ResultKt.throwOnFailure(result);
                outcome = (ApiResponse) result;
            } catch (Throwable error) {
                // A failure delivered on resume is rethrown by throwOnFailure and wrapped here in
                // the same way as on the first entry.
                outcome = new Result.Failure(error);
            }
        }

        // The flag is reset and both dialogs are dismissed before any toast is shown, whatever the
        // outcome.
        viewModel.inProgress = false;
        progressDialog.dismiss();
        loadingDialog.dismiss();
        Throwable e = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);

        if (e != null) {

            // Network errors show the server's code and message; any other error shows a fixed
            // string resource.
            if (e instanceof NetException) {
                LoadingDialogHelper.showErrorToast(((NetException) e).getCode(), e.getMessage());
            } else {
                ToastUtil.showShort(ResourceUtils.getString3(R.string.rsf));
            }
        }

        // The response content is not inspected; any outcome that is not a Failure counts as
        // success.
        if (!(outcome instanceof Result.Failure)) {
            ApiResponse data = (ApiResponse) outcome;
            ToastUtil.showShort(ResourceUtils.getString3(R.string.r45));
            onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
