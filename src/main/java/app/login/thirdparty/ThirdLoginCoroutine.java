/*
 * Suspend lambda that sends an SMS-code request for an area code plus phone number with a token,
 * then routes the user according to the response. A success sends an analytics event and, if a
 * view is attached, calls onLoginSuccess when the status is 4012 and onNeedRegister otherwise. An
 * unsuccessful response shows its message unless the status is 4012, and exceptions show an empty
 * error.
 */
package app.login.thirdparty;

import app.api3.AccountApi;
import app.charmap.SingleResourceFactory;
import app.analytics2.ReportParams;
import app.config13.Logger;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.login.CountdownHolder;
import app.login.CountdownTimer;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.util.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThirdLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final String $areaCode;
    public final String $phone;
    public final String $token;
    public final LoginPresenter this$0;
    public final String $userId;
    public final String $nickname;

    public ThirdLoginCoroutine(String areaCode, String phone, String token, LoginPresenter presenter, String userId, String nickname, Continuation<? super ThirdLoginCoroutine> completion) {
        super(2, (Continuation) completion);
        $areaCode = areaCode;
        $phone = phone;
        $token = token;
        this$0 = presenter;
        $userId = userId;
        $nickname = nickname;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation2) {
        // Copies the captured values into a fresh instance, so each run starts at label 0.
        return (Continuation<Unit>) (Continuation) new ThirdLoginCoroutine($areaCode, $phone, $token, this$0, $userId, $nickname, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Creates a new instance for this scope and continuation and starts it from the beginning.
        return ((ThirdLoginCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons resolved = CoroutineSingletons.COROUTINE_SUSPENDED;
        int idx = label;
        LoginPresenter presenter = this$0;

        // Only labels 0 and 1 are valid. Anything else is an invalid resume and throws.
        if (idx != 0) {
            if (idx != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
        } else {
            // A failed incoming result on first entry is rethrown before the try, so it is not
            // handled below.
            ResultKt.throwOnFailure(object);
        }
        try {
            if (idx != 0) {
                // On resume, a failed result is rethrown inside the try and handled by the catch.
                ResultKt.throwOnFailure(object);
            } else {
                AccountApi api = ApiServiceFactory.create2(AccountApi.class, true, true);
                // The area code is prefixed directly to the phone with no separator. For example,
                // 44 and 7700900000 become 447700900000.
                String phoneWithArea = $areaCode + $phone;
                // The label is set before the call, so that a suspended call resumes at the
                // response handling.
                label = 1;
                object = AccountApi.DefaultImpls.sendSmsCode$default(api, phoneWithArea, $areaCode, $token, "", this, 16);
                if (object == resolved) {
                    return resolved;
                }
            }

            ApiResponse apiResp = (ApiResponse) object;
            // The flag is cleared before the activity check, so a later request is not blocked
            // even when this result is abandoned.
            presenter.isRequesting = false;
            // Without an activity the response is discarded and an empty error is shown.
            if (presenter.activity == null) {
                presenter.showError("");
                return Unit.INSTANCE;
            }
            // Status 4012 is checked once. It chooses login over registration on success and
            // suppresses the error message on failure.
            boolean hasStatus4012 = apiResp.getStatus() == 4012;

            if (apiResp.isSuccess()) {
                Logger.logDebug(StringDecoder.decode("ginPresenterLo"), StringDecoder.decode("Suc : is") + apiResp.isSuccess() + StringDecoder.decode(" status :  ,") + apiResp.getStatus() + StringDecoder.decode(" msg :  ,") + apiResp.getMsg());

                String eventName = StringDecoder.decode("one_code_sucph");

                // An analytics report is built from the located SingleResourceFactory, given one
                // parameter and sent before routing.
                ReportParams report = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
                report.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"));
                report.send();

                ThirdLoginView view = presenter.view;
                if (view != null) {
                    CountdownTimer timer = CountdownHolder.sharedTimer;
                    // Both outcomes receive the same five values, in the order area code, phone,
                    // token, user id, nickname.
                    if (hasStatus4012) {
                        view.onLoginSuccess($areaCode, $phone, $token, $userId, $nickname);
                    } else {
                        view.onNeedRegister($areaCode, $phone, $token, $userId, $nickname);
                    }
                }
                return Unit.INSTANCE;
            }

            // A failed response with status 4012 shows nothing. Because isRequesting is already
            // false, the user can try again.
            if (!hasStatus4012) {
                presenter.showError(apiResp.getMsg());
            }
        } catch (Exception e) {
            // Cleared here too, because the exception may be thrown before the earlier reset runs.
            presenter.isRequesting = false;
            Logger.logError("ginPresenterlo".substring(12, 14) + "ginPresenterlo".substring(0, 12), String.valueOf(e.getMessage()));
            presenter.showError("");
        }
        return Unit.INSTANCE;
    }
}
