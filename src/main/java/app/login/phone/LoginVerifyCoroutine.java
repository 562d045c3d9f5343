/*
 * Suspend lambda that requests an SMS verification code through AccountApi and reports the outcome
 * to an SmsCodePresenter. It runs as a two-state machine: label 0 starts the call, and label 1
 * resumes with its result. On success the presenter's countdown starts. On an unsuccessful
 * response or any exception, the presenter shows an error and canResend is set true so the user
 * can retry.
 */
package app.login.phone;

import app.api3.AccountApi;
import app.config13.Logger;
import app.login.CountdownHolder;
import app.login.CountdownTimer;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CoroutineScope lambda
 */
public final class LoginVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final String $phone;
    public final String $areaCode;
    public final String $code;
    public final String $sign;
    public final String $timestamp;
    public final SmsCodePresenter this$0;

    public LoginVerifyCoroutine(String phone, String areaCode, String code, String sign, String timestamp, SmsCodePresenter presenter, Continuation<? super LoginVerifyCoroutine> completion) {
        super(2, (Continuation) completion);
        $phone = phone;
        $areaCode = areaCode;
        $code = code;
        $sign = sign;
        $timestamp = timestamp;
        this$0 = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        // Copies the captured arguments into a fresh instance, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoginVerifyCoroutine($phone, $areaCode, $code, $sign, $timestamp, this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs it from the
        // beginning.
        return ((LoginVerifyCoroutine) (Object) create((CoroutineScope) object, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons resolved = CoroutineSingletons.COROUTINE_SUSPENDED;
        int idx = label;
        SmsCodePresenter presenter = this$0;

        // Any label other than 0 or 1 means the machine was resumed in a state it never set, so it
        // throws.
        if (idx != 0) {
            if (idx != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
        } else {
            // On first entry, a failed incoming result is rethrown outside the try and is not
            // caught below.
            ResultKt.throwOnFailure(object);
        }
        try {
            if (idx != 0) {
                // On resume, a failed call result is rethrown inside the try, so the catch shows
                // the error and re-enables resending.
                ResultKt.throwOnFailure(object);
            } else {
                AccountApi api = ApiServiceFactory.create2(AccountApi.class, true, true);
                // The label is set before the call, so that if the call suspends, the next
                // invokeSuspend goes straight to result handling.
                label = 1;
                object = AccountApi.DefaultImpls.sendSmsCode$default(api, null, null, null, null, this, 31);
                // COROUTINE_SUSPENDED means the response will arrive through a later resume.
                if (object == resolved) {
                    return resolved;
                }
            }
            ApiResponse response = (ApiResponse) object;
            if (response.isSuccess()) {
                CountdownTimer timer = CountdownHolder.sharedTimer;
                presenter.startCountdown();
                return Unit.INSTANCE;
            }

            // A failed response shows the server's message and allows another attempt.
            SmsCodePresenter.Companion.showError(presenter, response.getMsg());
            presenter.canResend = true;
        } catch (Exception err) {
            // Any exception is logged with its message, then an empty error is shown.
            Logger.logError("dePresenterco".substring(11, 13) + "dePresenterco".substring(0, 11), String.valueOf(err.getMessage()));
            SmsCodePresenter.Companion.showError(presenter, "");
            presenter.canResend = true;
        }
        return Unit.INSTANCE;
    }
}
