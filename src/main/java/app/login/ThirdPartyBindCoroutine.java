/*
 * Binds a phone credential through AccountApi.bindPhone and reports the outcome to the
 * LoginEventDispatcher. The coroutine suspends once, at state 1, while the request runs. On
 * success with user info, it stores that user in UserManager and calls dispatchLoginSuccess with
 * first argument 1. Three other outcomes each call phoneBindFailed and send the same bind-error
 * report with a message and the client device id: success without user info, a failure response
 * and an exception. A failure status of 4009 also clears the current user before the failure is
 * reported.
 */
package app.login;

import app.user.UserManager;

import app.analytics2.ReportParams;

import app.api3.AccountApi;

import app.callreport.DeviceIdHelper;

import app.charmap.SingleResourceFactory;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.ThirdLoginModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.net9.ApiServiceFactory;

import com.jalsazo.lib.ralratia.ServiceLocator;

import strings.StringDecoder;

import app.config13.Logger2;

public final class ThirdPartyBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 while bindPhone is pending.
     */
    public int state;
    public final String identity;
    public final String credential;
    public final String nickname;
    public final String avatarUrl;
    public final LoginEventDispatcher presenter;

    public ThirdPartyBindCoroutine(LoginEventDispatcher presenter, String identity, String credential,
                                   String nickname, String avatarUrl,
                                   Continuation continuation) {
        super(2, continuation);
        this.identity = identity;
        this.credential = credential;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        // presenter is passed first to match the constructor's parameter order.
        return (Continuation<Unit>) (Continuation) new ThirdPartyBindCoroutine(this.presenter, identity, credential,
                nickname, avatarUrl,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThirdPartyBindCoroutine) (Object) create((CoroutineScope) obj,
                (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current = this.state;
        if (current != 0) {
            if (current != 1) {
                // Any state other than 0 or 1 throws here, outside the try block, so the catch
                // below does not handle it.
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        } else {
            // On first entry a failed input is rethrown before the try and reaches the caller.
            ResultKt.throwOnFailure(obj);
        }

        try {
            Object result;
            if (current != 0) {
                // On resume, a failed request is rethrown inside the try, so the catch reports it
                // as a bind failure.
                ResultKt.throwOnFailure(obj);
                result = obj;
            } else {
                AccountApi accountApi = ApiServiceFactory.create2(
                    AccountApi.class,
                    true,
                    true
                );

                // identity and credential are joined with no separator; for example, "a" and "b"
                // give "ab". identity is also sent on its own as the second argument.
                String credentialFull = identity + credential;
                // Null nickname or avatar URL are sent as "".
                String nick = nickname != null ? nickname : "";
                String avatar = avatarUrl != null ? avatarUrl : "";

                // Set before the call, so a resume from bindPhone continues at state 1 with obj
                // holding the response.
                this.state = 1;

                result = accountApi.bindPhone(credentialFull, identity, nick, avatar, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }

            ApiResponse response = (ApiResponse) result;
            boolean success = response.isSuccess();
            UserManager userManager = UserManager.SingletonHolder.INSTANCE;

            if (success) {
                ThirdLoginModel data = (ThirdLoginModel) response.getData();
                // With null data, isNew is false and userInfo stays null.
                boolean isNew = (data != null) && data.getIsNew();

                Logger2.logDebug(
                        StringDecoder.decode("countNetImplAc"),
                        StringDecoder.decode("oneBind is new user ph") + isNew
                );

                // Null data leaves userInfo null.
                UserInfo userInfo = data == null ? null : data.getUserInfo();

                // A successful reply without user info is reported as failure -1 with a fixed
                // decoded message and a default presenter message; UserManager is left unchanged.
                if (userInfo == null) {
                    this.presenter.phoneBindFailed(-1, StringDecoder.decode(""));
                    String msg = StringDecoder.decode("er nullus");
                    String eventName = StringDecoder.decode("one_bind_errorph");

                    ReportParams event = ((SingleResourceFactory)
                            ServiceLocator.get(
                                    SingleResourceFactory.class
                            ))
                            .create(eventName);

                    // Each bind-error report carries the message under one key and
                    // DeviceIdHelper's id under another.
                    event.put(
                            StringDecoder.decode("gms"),
                            msg != null ? msg : StringDecoder.decode("")
                    );

                    event.put(
                            StringDecoder.decode("d_clientdi"),
                            DeviceIdHelper.getDeviceId()
                    );

                    event.send();
                    return Unit.INSTANCE;
                }

                // The user is stored before dispatch, and userManager.user is what
                // dispatchLoginSuccess receives.
                userManager.setUser(userInfo);

                Logger2.logInfo(
                        StringDecoder.decode("countNetImplAc"),
                        StringDecoder.decode("PhoneBindSuc -> on")
                );

                // The new-user flag comes from the response data, and the last argument is a
                // decoded default string.
                this.presenter.dispatchLoginSuccess(1, false,
                        isNew,
                        userManager.user,
                        StringDecoder.decode("")
                );
                return Unit.INSTANCE;
            }

            // Only status 4009 clears the current user; other failure statuses leave UserManager
            // as it is.
            if (response.getStatus() == 4009) {
                Logger2.logDebug(
                        "Ac".concat("countNetImpl"),
                        "ha".concat("ndle token invalid.")
                );

                userManager.setUser(null);
            }

            // Status and message go to the presenter unchanged, so the message may be null here;
            // in the report below, null is replaced by a default.
            this.presenter.phoneBindFailed(response.getStatus(), response.getMsg());

            String msg2 = response.getMsg();
            String eventName =
                    StringDecoder.decode("one_bind_errorph");

            ReportParams event =
                    ((SingleResourceFactory)
                            ServiceLocator.get(
                                    SingleResourceFactory.class
                            )).create(eventName);

            event.put(
                    StringDecoder.decode("gms"),
                    msg2 != null ? msg2 : StringDecoder.decode("")
            );

            event.put(
                    StringDecoder.decode("d_clientdi"),
                    DeviceIdHelper.getDeviceId()
            );

            event.send();
        } catch (Exception ex) {
            // The exception path logs the exception's message, so a null message is logged as
            // "null" by String.valueOf.
            String s = "countNetImplAc".substring(0, 12);
            Logger2.logError(
                    "countNetImplAc".substring(12, 14).concat(s),
                    String.valueOf(ex.getMessage())
            );

            LoginEventDispatcher presenter = this.presenter;
            // The presenter's errorMessage builds the text once for phoneBindFailed and once more
            // for the report.
            presenter.phoneBindFailed(-1,
                    presenter.errorMessage(ex)
            );

            String msg3 = this.presenter.errorMessage(ex);
            String eventName = StringDecoder.decode("one_bind_errorph");

            ReportParams event =
                    ((SingleResourceFactory)
                            ServiceLocator.get(
                                    SingleResourceFactory.class
                            )).create(eventName);

            event.put(
                    StringDecoder.decode("gms"),
                    msg3 != null ? msg3 : StringDecoder.decode("")
            );

            event.put(
                    StringDecoder.decode("d_clientdi"),
                    DeviceIdHelper.getDeviceId()
            );

            event.send();
        }
        // Reached after any failure report or handled exception; the success and missing-user
        // paths return earlier.
        return Unit.INSTANCE;
    }
}
