/*
 * Coroutine body that sends an account-update form and applies the result. It follows the suspend
 * state-machine pattern: label 0 builds and sends the request, and label 1 resumes with the
 * response. On success it stores the returned user info, clears a per-user flag and dismisses the
 * dialog. On a failure response or an exception it only shows a toast, so the dialog stays open
 * for another try.
 */
package app.dialog4;

import app.api3.AccountApi;
import app.base3.LtrDialog;
import app.network9.ApiResponse;
import app.net9.ApiServiceFactory;
import app.user3.UserManager;
import app.kv.KvStore;
import app.config13.ToastUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import okhttp3.FormBody;

public final class IntroUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 after updateAccount has produced a response.
     */
    public int label;
    public final FormBody.Builder builder;
    public final LtrDialog dialog;

    /**
     * The form builder and dialog are captured so that create can copy them into a fresh instance.
     */
    public IntroUploadCoroutine(FormBody.Builder builder, LtrDialog dialog, Continuation<? super IntroUploadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IntroUploadCoroutine(builder, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke runs a new instance from label 0, so the same object is never started
        // twice.
        return ((IntroUploadCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 means the coroutine was resumed wrongly, and it throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            // This check on a fresh start sits outside the try, so an incoming failure here
            // propagates and is not turned into a toast.
            ResultKt.throwOnFailure($result);
        }
        try {
            if (label != 0) {
                // On resume the failure check sits inside the try, so a failed request reaches the
                // catch below and is shown as a toast.
                ResultKt.throwOnFailure($result);
            } else {
                AccountApi api = ApiServiceFactory.create2(AccountApi.class, true, true);

                // The label is set before the call so that a suspended call resumes into the
                // response branch.
                this.label = 1;
                $result = api.updateAccount(this.builder.build(), this);
                // COROUTINE_SUSPENDED means the response arrives later through this continuation;
                // otherwise the result is already here and handling goes on straight away.
                if ($result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }

            ApiResponse response = (ApiResponse) $result;
            if (response.isSuccess()) {
                UserInfo userInfo = ((UserData) response.getData()).getUserInfo();
                // Saving is skipped when the response carries no user info, but the flag is still
                // cleared and the dialog still closes.
                if (userInfo != null) {
                    UserManager.saveUserData(userInfo);
                }
                // The key is a fixed prefix plus the current uid, so the flag is stored per user.
                StringBuilder keyBuilder = new StringBuilder();
                String prefix = "y_anchor_show_introduce_dialog_ke";
                keyBuilder.append(prefix.substring(31, 33));
                keyBuilder.append(prefix.substring(0, 31));
                keyBuilder.append(UserManager.getUid());

                KvStore.putBoolean3(keyBuilder.toString(), false);
                // The dialog is dismissed only after a successful update.
                dialog.dismiss();
            } else {
                ToastUtil.showShort(response.getMsg());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message becomes an empty toast instead of a crash.
            ToastUtil.showShort(message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
