/*
 * Binds a Google account for the user by calling UserApi2.bindGoogleAccount with the user id, id
 * token, device id and client id. The coroutine suspends once, at state 1, while the request runs.
 * A successful response with a non-empty access token posts a LootItem event carrying the user id
 * and that token. An unsuccessful response, or any exception inside the try block, logs a login
 * error. In both cases, if the current activity is a FragmentActivity, it launches
 * ClearCredentialCoroutine with a new ClearCredentialStateRequest on the IO dispatcher in that
 * activity's lifecycle scope. The failure path also toasts the server message, while the exception
 * path writes the message to AppLog.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import com.google.android.gms.common.GoogleApiAvailability;

import app.api3.UserApi2;

import androidx.credentials.ClearCredentialStateRequest;

import app.bus.EventBus;

import events.LootItem;

import app.googlelogin.ClearCredentialCoroutine;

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

import jalsazo.camvideo.live.lib_commons.model.BindGoogleAccountResult;

import app.net9.ApiServiceFactory;

import app.game3.ChatUtils;

import app.config13.ActivityStack;
import app.filter.AppLog;
import app.config13.ToastUtil;
import kotlinx.coroutines.CoroutineStart;

public final class GoogleBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final String idToken;
    public final String deviceId;
    public final String clientId;
    /**
     * 0 before the request, 1 while bindGoogleAccount is pending.
     */
    public int state;

    public GoogleBindCoroutine(String userId, String idToken, String deviceId, String clientId,
                               Continuation<? super GoogleBindCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.idToken = idToken;
        this.deviceId = deviceId;
        this.clientId = clientId;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GoogleBindCoroutine(userId, idToken, deviceId, clientId,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleBindCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // bindGoogleAccount returns this marker when it suspends; passing it up lets the request
        // resume this object at state 1.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current = this.state;
        // Only states 0 and 1 are valid. The throw for any other state sits outside the try block,
        // so the catch below does not swallow it.
        if (current != 0) {
            if (current != 1) {
                throw new IllegalStateException(
                        "ca".concat("ll to 'resume' before 'invoke' with coroutine"));
            }
        } else {
            // On first entry a failed input is rethrown outside the try block and reaches the
            // caller.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (current != 0) {
                // On resume at state 1, a failed request is rethrown inside the try block, so it
                // takes the exception path below.
                ResultKt.throwOnFailure(obj);
            } else {
                UserApi2 api = ApiServiceFactory.create2(UserApi2.class, true, true);
                // state is set before the call, so a resume from the request re-enters at state 1.
                this.state = 1;
                Object thirdPartyBind = api.bindGoogleAccount(
                        userId,
                        idToken,
                        deviceId,
                        clientId,
                        this);
                if (thirdPartyBind != coroutine_suspended) {
                    obj = thirdPartyBind;
                } else {
                    return coroutine_suspended;
                }
            }
            // obj now holds the ApiResponse, whether it was returned directly or delivered on
            // resume.
            ApiResponse response = (ApiResponse) obj;
            if (response.isSuccess()) {
                BindGoogleAccountResult data = (BindGoogleAccountResult) response.getData();
                String replaceId = data.getAccessToken();
                // A null or empty token posts nothing; for example, "" has length 0 and is
                // skipped.
                if (replaceId != null && replaceId.length() != 0) {
                    // The token is read from the response again, and the null fallback keeps
                    // LootItem from receiving null.
                    data = (BindGoogleAccountResult) response.getData();
                    replaceId = data.getAccessToken();
                    if (replaceId == null) {
                        replaceId = "";
                    }
                    EventBus.post(new LootItem(userId, replaceId));
                }
            } else {
                // The server's message is shown directly on an unsuccessful response; nothing is
                // posted to the event bus.
                ToastUtil.showShort(response.getMsg());
                Activity activity = ActivityStack.currentActivity;
                if (activity != null) {
                    GoogleApiAvailability.getInstance();

                    // This key differs from the exception path's key, so the two kinds of failure
                    // can be told apart in the logged error.
                    String eventKey = "bi".concat("nd_error");
                    ChatUtils.logGoogleLoginError(-1,
                            "cl".concat("ear_credential"),
                            eventKey,
                            "gp".concat("_login"), "");
                    // Only a FragmentActivity supplies the lifecycle used for the scope; any other
                    // activity skips the credential clear.
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity activity2 = (FragmentActivity) activity;
                        ClearCredentialStateRequest resultHolder0 = new ClearCredentialStateRequest();
                        Context applicationContext = activity2.getApplicationContext();
                        // lifecycleScope work is cancelled when that lifecycle is destroyed, so
                        // the clear is tied to the current activity.
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(activity2.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCredentialCoroutine(applicationContext, resultHolder0,
                                        null));
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the coroutine still completes with Unit.
            AppLog.logError("Ac".concat("countNetImpl"), String.valueOf(e.getMessage()));

            Activity activity = ActivityStack.currentActivity;
            if (activity != null) {
                GoogleApiAvailability.getInstance();

                String eventKey = "bi".concat("nd_exception");
                ChatUtils.logGoogleLoginError(-1,
                        "cl".concat("ear_credential"),
                        eventKey,
                        "gp".concat("_login"), "");
                if (activity instanceof FragmentActivity) {
                    FragmentActivity activity2 = (FragmentActivity) activity;
                    ClearCredentialStateRequest resultHolder0 = new ClearCredentialStateRequest();
                    Context applicationContext = activity2.getApplicationContext();
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(activity2.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCredentialCoroutine(applicationContext, resultHolder0,
                                    null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
