/*
 * Calls the account API's logout with the user's token and a second token inside a coroutine, then
 * sets LoginEventDispatcher.enabled to false. The call may suspend, and the state field tells
 * invokeSuspend whether it is starting (0) or resuming with the logout result (1). Failures of the
 * call are logged and do not stop the flag from being cleared.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.api3.AccountApi;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class LoginFlagResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final UserInfo userInfo;
    public final String token;
    public final LoginEventDispatcher loginManager;

    public LoginFlagResetTask(UserInfo userInfo, String token, LoginEventDispatcher loginManager,
                              Continuation<? super LoginFlagResetTask> continuation) {
        super(2, (Continuation) continuation);
        this.userInfo = userInfo;
        this.token = token;
        this.loginManager = loginManager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String token = this.token;
        LoginEventDispatcher loginManager = this.loginManager;
        return (Continuation<Unit>) (Continuation) new LoginFlagResetTask(this.userInfo, token, loginManager,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation $completion = (Continuation) continuation;
        return ((LoginFlagResetTask) (Object) create((CoroutineScope) scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        LoginEventDispatcher loginManager = this.loginManager;
        // A failure passed in at start is rethrown here, outside the try, so it skips the logging
        // and the flag reset; any state other than 0 or 1 is rejected.
        if (state == 0) {
            ResultKt.throwOnFailure(result);
        } else if (state != 1) {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
        }
        try {
            if (state == 0) {
                AccountApi api;
                api = ApiServiceFactory.create2(AccountApi.class, true, true);
                String userToken = userInfo.getToken();
                // A user without a token sends an empty string instead of null.
                if (userToken == null) {
                    userToken = "";
                }
                // Set before the call so that the resume path takes the else branch, which only
                // checks the result.
                this.state = 1;
                Object res = api.logout(userToken, token, this);
                if (res == suspended) {
                    return suspended;
                }
            } else {
                // On resume, a failed logout is rethrown into the catch below.
                ResultKt.throwOnFailure(result);
            }
            // The flag is cleared whether the response is a success or not.
            loginManager.enabled = false;
        } catch (Exception error) {
            String str = Logger2.logTag;
            String tagTail = "countNetImplAc".substring(0, 12);
            // The log tag is built from two substrings of a literal. The error text goes through
            // String.valueOf, so a null message is logged as "null".
            Logger2.logError("countNetImplAc".substring(12, 14).concat(tagTail), String.valueOf(error.getMessage()));
            loginManager.enabled = false;
        }
        return Unit.INSTANCE;
    }
}
