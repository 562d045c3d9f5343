/*
 * Logs a UserInfo in to the IM service as a suspend call, and through LoginRetrier it retries a
 * login that was deferred earlier. login wraps NimUIKit.login in a cancellable continuation and
 * resumes it with a status code. The code is 111 when the user has no YX token, 110 when the SDK
 * is not yet initialised (init is started in that case), and otherwise whatever
 * LoginRequestCallback passes back. onLoginSuccess and onLoginFailure are static helpers that the
 * callback calls with the manager instance. The static retryPending flag is set by the callback
 * when a failed login is deferred, and runLoginLoop checks it and clears it.
 */
package app.notification2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.draw.AppUtils;
import app.kv.KvStore;
import app.kv.PerfReporter;
import app.analytics4.EventLogger;
import app.user3.UserManager;
import app.im.sync.NimMessageCache;
import app.push2.PushTokenHelper;
import app.account2.AccountPrefs;
import app.config13.Logger2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DelayKt;
import app.media.EventParams;
import app.locale.LocaleConfig;
import strings.StringCodec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginManager {
    public static final LoginRetrier retrier = new LoginRetrier();
    /**
     * Read and cleared only in runLoginLoop; it is set only by LoginRequestCallback on its retry
     * path.
     */
    public static boolean retryPending;
    /**
     * Holds the in-flight request from NimUIKit.login; login assigns it only when the SDK is
     * initialised.
     */
    public AbortableFuture<LoginInfo> loginFuture;

    public static final class LoginRetrier {
        /**
         * Returns at once unless retryPending is set. Otherwise it calls login for the saved user
         * up to maxAttempts times, stopping on code 200 and waiting 30 seconds after each failure.
         * State 1 means the coroutine is waiting on login, and state 2 means it is waiting on the
         * delay.
         */
        public final Object runLoginLoop(Continuation<? super Unit> continuation) {
            final class RetryContinuation extends ContinuationImpl {
                public Object result;
                public int max;
                public UserInfo userInfo;
                public int label;
                public int attempt;

                public RetryContinuation(Continuation completion) {
                    super(completion);
                }

                public final Object invokeSuspend(Object obj) {
                    result = obj;
                    // The high bit marks this object as a resume, so runLoginLoop reuses it and
                    // keeps the saved attempt, max and userInfo.
                    label |= Integer.MIN_VALUE;
                    return LoginRetrier.this.runLoginLoop(this);
                }
            }
            RetryContinuation continuationImpl;
            // The object is reused only when its high bit is set. A caller's continuation without
            // the flag gets a new wrapper, so its fields are not overwritten.
            reuse: {
                if ((Object) continuation instanceof RetryContinuation) {
                    continuationImpl = (RetryContinuation) (Object) continuation;
                    int label = continuationImpl.label;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        // Clearing the high bit leaves the plain state number, 1 or 2.
                        continuationImpl.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuationImpl = new RetryContinuation(continuation);
            }
            Object obj = continuationImpl.result;
            CoroutineSingletons hust = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuationImpl.label;
            int currentAttempt;
            int maxAttempts;
            UserInfo user;
            // Resuming after a login call goes straight to handling its result.
            loginResult: {
                if (state != 0) {
                    if (state == 1) {
                        currentAttempt = continuationImpl.attempt;
                        maxAttempts = continuationImpl.max;
                        user = continuationImpl.userInfo;
                        ResultKt.throwOnFailure(obj);
                        break loginResult;
                    }
                    if (state != 2) {
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
                    }
                    // Resuming after the delay moves on to the next attempt, and that attempt is
                    // then checked against maxAttempts below.
                    int attempt = continuationImpl.attempt;
                    maxAttempts = continuationImpl.max;
                    user = continuationImpl.userInfo;
                    ResultKt.throwOnFailure(obj);
                    currentAttempt = attempt + 1;
                } else {
                    ResultKt.throwOnFailure(obj);
                    if (!LoginManager.retryPending) {
                        return Unit.INSTANCE;
                    }
                    // The flag is cleared before any login attempt. login is called with retry
                    // false, so the callback's deferral path, the only place that sets the flag,
                    // is never reached from here.
                    LoginManager.retryPending = false;
                    UserManager.INSTANCE.getClass();
                    user = UserManager.getUserInfo2();
                    if (user == null) {
                        return Unit.INSTANCE;
                    }
                    // Example: attempts 0 to 4 give at most five login calls. If all five fail,
                    // the fifth failure still waits 30 seconds, currentAttempt becomes 5, and the
                    // loop returns.
                    maxAttempts = 5;
                    currentAttempt = 0;
                }
                if (currentAttempt >= maxAttempts) {
                    return Unit.INSTANCE;
                }
                LoginManager loginModule = new LoginManager();
                // The user, max and attempt are saved before each suspending call, because the
                // locals do not survive a suspension.
                continuationImpl.userInfo = user;
                continuationImpl.max = maxAttempts;
                continuationImpl.attempt = currentAttempt;
                continuationImpl.label = 1;
                obj = loginModule.login(user, false, continuationImpl);
                if (obj == hust) {
                    return hust;
                }
            }
            do {
                // The resumed value is the Integer code from login. It is compared as a short, so
                // only its low 16 bits count.
                short code = (short) ((Number) obj).intValue();
                EventLogger eventLogger = new EventLogger(StringCodec.decode("tion_nim_loginac"));
                eventLogger.putParam(EventParams.putAndGetKey("lay_loginde", eventLogger, StringCodec.decode("b_actionsu"), "deco"), String.valueOf(code));
                EventLogger.sendDefault(eventLogger, false, 3);
                Logger2.logInfo(StringCodec.decode("mLoginNi"), StringCodec.decode("m delay login code=ni") + (int) code);
                if (code == 200) {
                    return Unit.INSTANCE;
                }
                continuationImpl.userInfo = user;
                continuationImpl.max = maxAttempts;
                continuationImpl.attempt = currentAttempt;
                continuationImpl.label = 2;
                // State 2 is saved before the delay, so a resume after the wait enters the branch
                // that advances the attempt.
                if (DelayKt.delay(30000L, continuationImpl) == hust) {
                    return hust;
                }
                currentAttempt++;
                if (currentAttempt >= maxAttempts) {
                    return Unit.INSTANCE;
                }
                LoginManager loginModule2 = new LoginManager();
                continuationImpl.userInfo = user;
                continuationImpl.max = maxAttempts;
                continuationImpl.attempt = currentAttempt;
                continuationImpl.label = 1;
                obj = loginModule2.login(user, false, continuationImpl);
            } while (obj != hust);
            return hust;
        }
    }

    /**
     * Called only for code 200. It resets the message-cache loaded flag, saves the user, and
     * reports the connect duration with error code 0. It also saves the account, writes the token
     * to SharedPreferences, sets the NimUIKit account, fetches a push token and clears a stored
     * boolean.
     */
    public static final void onLoginSuccess(LoginManager loginManager, UserInfo userInfo, long duration, String account, String token) {
        loginManager.getClass();
        NimMessageCache.cacheLoaded.set(false);
        Logger2.logInfo(StringCodec.decode("mLoginNi"), StringCodec.decode("m login sucni"));
        UserManager.INSTANCE.getClass();
        UserManager.saveUserData(userInfo);
        PerfReporter.reportImConnect(duration, 0, "");
        EventLogger.sendDefault(new EventLogger(StringCodec.decode("m_login_res_sucni")), false, 3);
        AccountPrefs.saveUserAccount(account);
        String concat = "to".concat("ken");
        Context context = ContextUtil.getContext();
        // Mode 0 is Context.MODE_PRIVATE, and apply writes the token to disk asynchronously.
        SharedPreferences.Editor edit = context.getSharedPreferences("ni".concat("m_shared_pref"), 0).edit();
        edit.putString(concat, token);
        edit.apply();
        NimUIKit.setAccount(account);
        PushTokenHelper.fetchToken();
        KvStore.INSTANCE.getClass();
        KvStore.putBoolean3(StringCodec.decode("m_login_state_kickedni"), false);
    }

    public static final void onLoginFailure(LoginManager loginManager) {
        loginManager.getClass();
        Logger2.logInfo("Ni".concat("mLogin"), "ni".concat("m_login_fail"));
        DatingApplication application = DatingApplication.instance;
        if (application == null) {
            application = null;
        }
        // LoginFailTask is posted so that its toast and logout run on the main handler's thread,
        // not on the SDK callback's thread.
        application.getMainHandler().post(new LoginFailTask());
    }

    public final Object login(UserInfo userInfo, boolean retry, Continuation continuation) {
        // Resume mode 1 is the cancellable mode, and the intercepted continuation makes the resume
        // dispatch back onto the caller's dispatcher.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability must run before the continuation is used, so that cancelling the
        // caller's job reaches this continuation.
        cancellableContinuationImpl.initCancellability();
        CancellableContinuationImpl cancellableContinuationImpl2 = cancellableContinuationImpl;
        String uid = userInfo.getUid();
        String yXToken = userInfo.getYXToken();
        if (yXToken == null) {
            // With no YX token the result is ready at once, so getResult below returns 111 without
            // suspending.
            cancellableContinuationImpl2.resumeWith(new Integer(111));
        } else {
            boolean riskCheck;
            // The version flag and risk flag are read from KvStore once and cached in LocaleConfig;
            // the result decides whether a failed login may be deferred.
            if (!LocaleConfig.versionChecked) {
                KvStore kvStore = KvStore.INSTANCE;
                String versionKeyTail = "view_versionre".substring(0, 12);
                String versionKey = "view_versionre".substring(12, 14).concat(versionKeyTail);
                Boolean defaultValue = Boolean.TRUE;
                kvStore.getClass();
                // riskCheck comes out false only when the version value and then the risk value
                // both read false. A false version value also leaves versionChecked false, so the
                // keys are read again on the next call.
                if (!(LocaleConfig.versionChecked = KvStore.getBooleanOrDefault(versionKey, defaultValue)) && !LocaleConfig.riskFlag) {
                    String riskKey = "is".concat("p_risk");
                    kvStore.getClass();
                    riskCheck = (LocaleConfig.riskFlag = KvStore.getBooleanOrDefault(riskKey, defaultValue));
                } else {
                    riskCheck = true;
                }
            } else {
                riskCheck = true;
            }
            boolean isRepurchase = userInfo.isRepurchase();
            UserManager.INSTANCE.getClass();
            boolean isAnchorRole = UserManager.isAnchorRole();
            // Anchors, interviewees and allowed interviewees count as viewers, and viewers are
            // never deferred by the callback.
            boolean isViewer = isAnchorRole || userInfo.isInterviewee() || AppUtils.isAllowedInterviewee();
            NimBootstrap.INSTANCE.getClass();
            if (!NimBootstrap.sdkInitialized) {
                EventLogger.sendDefault(new EventLogger(StringCodec.decode("m_not_initni")), false, 3);
                Logger2.logError(StringCodec.decode("mLoginNi"), StringCodec.decode("m sdk not initni"));
                DatingApplication application = DatingApplication.instance;
                if (application == null) {
                    application = null;
                }
                NimBootstrap.init(application, true);
                // The caller gets 110 at once, while init has been started for a later attempt.
                cancellableContinuationImpl2.resumeWith(new Integer(110));
            } else {
                // LoginAbortHandler is given this manager, so cancelling the caller's coroutine
                // reaches the in-flight login.
                cancellableContinuationImpl2.invokeOnCancellation(new LoginAbortHandler(this));
                Logger2.logInfo(StringCodec.decode("mLoginNi"), StringCodec.decode(" login do") + this.loginFuture);
                EventLogger.sendDefault(new EventLogger(StringCodec.decode("m_login_requestni")), false, 3);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The callback receives the continuation and every flag it needs, because it
                // resumes the caller later on the SDK's thread.
                this.loginFuture = NimUIKit.login(new LoginInfo(uid, yXToken), new LoginRequestCallback(uid, elapsedRealtime, retry, this, userInfo, yXToken, cancellableContinuationImpl2, riskCheck, isViewer, isRepurchase));
            }
        }
        // This returns COROUTINE_SUSPENDED until the callback resumes the continuation, or the
        // code itself when the continuation was already resumed above.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons hust = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
