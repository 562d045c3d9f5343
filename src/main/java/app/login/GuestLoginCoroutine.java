/*
 * Performs a guest login for a device id. It sends a report event, calls AccountApi.guestLogin
 * with that id and the DeviceIdHelper id, and routes the ApiResponse to the LoginEventDispatcher.
 * On success it stores the returned UserInfo in UserManager, sets the complete-profile flag and
 * dispatches success and register events. If a failed response carries a message,
 * GuestLoginErrorToast first shows it on the main thread; then guestLoginFailed is called and the
 * status is logged. Exceptions from the request, the response handling or the toast step end in a
 * generic failure with status -1 and a resource-string toast. state marks the two suspension
 * points, and response carries the failed reply across the toast.
 */
package app.login;

import app.user.UserManager;

import app.analytics2.ReportParams;

import app.api3.AccountApi;

import app.draw.AppUtils;

import app.callreport.DeviceIdHelper;

import app.charmap.SingleResourceFactory;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import app.net9.ApiServiceFactory;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.game3.ChatUtils;

import strings.StringDecoder;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;

public final class GuestLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String deviceId;
    public final LoginEventDispatcher presenter;
    /**
     * 0 on first entry, 1 while guestLogin is pending, 2 while the error toast runs; each resume
     * reads it to pick where to continue.
     */
    public int state;
    /**
     * Keeps the failed response across the toast suspension, because locals do not survive
     * invokeSuspend returning.
     */
    public ApiResponse response;

    public GuestLoginCoroutine(String deviceId, LoginEventDispatcher presenter,
                               Continuation<? super GuestLoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.deviceId = deviceId;
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GuestLoginCoroutine(deviceId, presenter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuestLoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current = this.state;
        // Labelled blocks act as jumps. done skips all failure handling. failed leads to the
        // generic exception handling. handleFailure and afterToast both lead to the
        // failure-response handling, afterToast after resuming from the toast.
        done: {
            Exception error;
            failed: {
                ApiResponse userData;
                handleFailure: {
                    // State 2 resumes after the error toast has been shown on the main thread.
                    afterToast: {
                        if (current != 0) {
                            if (current != 1) {
                                if (current != 2) {
                                    // Any state other than 0, 1 or 2 throws here, outside every
                                    // try block, so it reaches the caller.
                                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                            .concat(s);
                                    throw new IllegalStateException(s1);
                                }
                                // Restores the response saved before the toast suspended, since
                                // the failure handling below reads it.
                                userData = this.response;
                                try {
                                    // A failed toast step is rethrown and caught, turning it into
                                    // the generic failure with status -1.
                                    ResultKt.throwOnFailure(o);
                                    break afterToast;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                // State 1: a failed network result becomes the generic failure
                                // instead of propagating.
                                ResultKt.throwOnFailure(o);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            // On first entry this throwOnFailure sits before the try, so a failed
                            // input propagates to the caller.
                            ResultKt.throwOnFailure(o);
                            try {
                                String id = this.deviceId;
                                String eventName = StringDecoder.decode("est_login_requestgu");
                                ReportParams report = ServiceLocator.get(
                                        SingleResourceFactory.class)
                                        .create(eventName);

                                String stringDecoder = StringDecoder.decode("enesc");
                                // A null device id is replaced by a default before it is put in
                                // the report.
                                String safeId = id != null ? id : StringDecoder.decode("");
                                report.put(stringDecoder, safeId);
                                report.send();

                                AccountApi apis = ApiServiceFactory.create2(
                                        AccountApi.class,
                                        true,
                                        true);

                                String requestDeviceId = this.deviceId;
                                String clientDeviceId = DeviceIdHelper.getDeviceId();
                                // Set before the call, so a resume from guestLogin continues at
                                // state 1 with o holding the response.
                                this.state = 1;
                                o = apis.guestLogin(
                                        requestDeviceId,
                                        clientDeviceId,
                                        this
                                );
                                if (o == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }

                        try {
                            userData = (ApiResponse) o;

                            if (userData.isSuccess()) {
                                UserData data = (UserData) userData.getData();
                                // With null data, isNewUser is false and user stays null.
                                boolean isNewUser = data != null && data.getIsNew();

                                // Null data leaves the user null.
                                UserInfo user = data == null ? null : data.getUserInfo();

                                // Success is logged before the null check, so a reply without a
                                // user is logged as a success and then also as an error.
                                ChatUtils.logLoginSuccess(
                                        user,
                                        this.deviceId,
                                        userData.getStatus()
                                );

                                // Returns without calling the presenter, so neither a success nor
                                // a failure callback is dispatched for a missing user.
                                if (user == null) {
                                    String s = "er nullus".substring(0, 7);
                                    ChatUtils.logEstLoginError(
                                            -1,
                                            "er nullus".substring(7, 9).concat(s),
                                            this.deviceId
                                    );
                                    return Unit.INSTANCE;
                                }

                                // getData() is safe to cast and call here: user is non-null only
                                // when data was non-null.
                                if (!((UserData) userData.getData()).isNeedEditGender()) {
                                    app.user3.UserManager.instance.setNeedCompleteProfile(true);
                                } else if (!user.isBaseInfoFinish()) {
                                    if (!app.user3.UserManager.isAnchorRole()) {
                                        // None of 7, 8 or 9 equals 28, so i counts up to 3 and the
                                        // loop ends by setting the flag false; the AppUtils check
                                        // runs only on a match.
                                        int[] roles = {7, 8, 9};
                                        int i = 0;
                                        while (true) {
                                            if (i < 3) {
                                                if (28 != roles[i]) {
                                                    i++;
                                                    continue;
                                                }
                                                if (AppUtils.isAllowedInterviewee()) {
                                                    break;
                                                }
                                            }
                                            app.user3.UserManager.instance.setNeedCompleteProfile(false);
                                            break;
                                        }
                                    }
                                }

                                UserManager userManager = UserManager.SingletonHolder.INSTANCE;
                                // setUser runs first, and userManager.user is then passed to
                                // dispatchLoginSuccess, so the presenter receives whatever
                                // UserManager holds after the update.
                                userManager.setUser(user);
                                String deviceIdString = this.deviceId;
                                Logger2.logDebug("Ac".concat("countNetImpl"), "on".concat("GuestLoginSuc -> "));
                                this.presenter.dispatchLoginSuccess(0, true,
                                        isNewUser,
                                        userManager.user,
                                        deviceIdString
                                );

                                // The new-user flag is read from the response data again; the
                                // register event is sent only for new accounts.
                                if (((UserData) userData.getData()).getIsNew()) {
                                    String s = "estgu".substring(0, 3);
                                    ChatUtils.sendRegisterEvent("estgu".substring(3, 5).concat(s));
                                }

                                String s = "estLogingu".substring(0, 8);
                                this.presenter.reportLoginSuccess(user,
                                        "estLogingu".substring(8, 10).concat(s)
                                );
                                // A completed success skips all failure handling below.
                                break done;
                            }

                            String msg = userData.getMsg();
                            // A null message skips the toast and goes straight to the failure
                            // report.
                            if (msg == null) {
                                break handleFailure;
                            }
                            Function2 toast = new GuestLoginErrorToast(msg, null);
                            // Both the response and state 2 are stored before withContext, so the
                            // resume can restore them and continue after the toast.
                            this.response = userData;
                            this.state = 2;
                            // withContext runs the toast on the main dispatcher and suspends this
                            // coroutine until it finishes.
                            if (BuildersKt.withContext(
                                    Dispatchers.getMain(),
                                    toast,
                                    this
                            ) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                }

                try {
                    String failureMsg = userData.getMsg();
                    // A null message is reported to the presenter as "".
                    this.presenter.guestLoginFailed(userData.getStatus(),
                            failureMsg == null ? "" : failureMsg,
                            this.deviceId
                    );
                    // Status 4501 is logged through logLoginSuccess with no user; every other
                    // status goes to logEstLoginError with the message or "".
                    if (userData.getStatus() != 4501) {
                        String message = userData.getMsg();
                        String reason = message != null ? message : "";
                        String id = this.deviceId;
                        ChatUtils.logEstLoginError(
                            userData.getStatus(),
                            reason,
                            id
                        );
                        break done;
                    }
                    ChatUtils.logLoginSuccess(
                        null,
                        this.deviceId,
                        userData.getStatus()
                    );
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }

            // Generic failure: the presenter gets -1 and "", the user sees the resource string,
            // and the exception's toString is logged.
            this.presenter.guestLoginFailed(-1, "", this.deviceId);
            String message = ResourceUtils.getString(R.string.slb);
            ToastUtil.showShort(message);

            String reason = error.toString();
            String id = this.deviceId;
            ChatUtils.logEstLoginError(
                    -1,
                    reason,
                    id
            );
        }
        return Unit.INSTANCE;
    }
}
