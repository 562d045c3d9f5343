/*
 * Handles the result of a NimUIKit.login started by LoginManager.login and resumes the suspended
 * caller with a code. It first logs the account, code and exception and sends a result event. With
 * retry false it calls only onLoginSuccess on code 200 and passes the raw code back; failures get
 * no failure handling, which is the path runLoginLoop uses. With retry true, a failed login by a
 * non-viewer, non-repurchase user under riskCheck is deferred. That sets retryPending, saves the
 * user and resumes with 200. Every other case goes through the success handling or the failure
 * handling.
 */
package app.notification2;

import android.os.SystemClock;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.kv.PerfReporter;
import app.user3.UserManager;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.media.EventParams;
import reporting.ListJoiner;
import strings.StringCodec;
import textjoin.TextJoiner;
import app.diag.Diagnostics;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class LoginRequestCallback extends RequestCallbackWrapper {
    public final String account;
    public final long startTime;
    public final boolean retry;
    public final LoginManager manager;
    public final UserInfo info;
    public final String token;
    public final CancellableContinuation<Integer> continuation;
    public final boolean riskCheck;
    public final boolean viewer;
    public final boolean repurchase;

    public LoginRequestCallback(String account, long current, boolean retry, LoginManager manager, UserInfo info, String token, CancellableContinuationImpl continuation, boolean showRisk, boolean isViewer, boolean isRepurchase) {
        this.account = account;
        this.startTime = current;
        this.retry = retry;
        this.manager = manager;
        this.info = info;
        this.token = token;
        this.continuation = continuation;
        this.riskCheck = showRisk;
        this.viewer = isViewer;
        this.repurchase = isRepurchase;
    }

    public final void onResult(int i, Object loginInfo, Throwable th) {
        LoginInfo loginInfo2 = (LoginInfo) loginInfo;
        String account = this.account;
        Logger2.logInfo(StringCodec.decode("mLoginNi"), StringCodec.decode("m login account: ni") + account + StringCodec.decode("ode=,c") + i + StringCodec.decode("xception=,e") + th);
        // The elapsed time is measured on the monotonic elapsedRealtime clock in milliseconds, so
        // wall-clock changes do not skew the reported connect duration.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        EventLogger eventLogger = new EventLogger(StringCodec.decode("m_login_resultni"));
        eventLogger.putParam(EventParams.putAndGetKey(String.valueOf(i), eventLogger, ListJoiner.putStringParam("countac", eventLogger, account, "deco"), "k_versionsd"), NIMClient.getSDKVersion());
        eventLogger.putParam(StringCodec.decode("ceptionex"), String.valueOf(th));
        EventLogger.sendDefault(eventLogger, false, 3);
        LoginManager manager = this.manager;
        CancellableContinuation<Integer> continuation = this.continuation;
        if (!this.retry) {
            // The code is compared as a short, matching how runLoginLoop reads the resumed value.
            if ((short) i == 200) {
                LoginManager.onLoginSuccess(manager, this.info, elapsedRealtime, this.account, this.token);
            }
            continuation.resume(i, new ClearFutureOnError(manager));
            return;
        }
        // Repurchase users send the event but fall through to the normal failure handling below,
        // so they are never deferred.
        if (this.riskCheck && !this.viewer && (short) i != 200) {
            EventLogger eventLogger2 = new EventLogger(StringCodec.decode("viewer_loginre"));
            String payUserKey = StringCodec.decode("_pay_useris");
            boolean repurchase = this.repurchase;
            eventLogger2.putParam(payUserKey, String.valueOf(repurchase));
            eventLogger2.putParam(StringCodec.decode("countac"), account);
            EventLogger.sendDefault(eventLogger2, false, 3);
            if (!repurchase) {
                LoginManager.retryPending = true;
                manager.getClass();
                UserManager.INSTANCE.getClass();
                UserManager.saveUserData(this.info);
                Logger2.logInfo("Ni".concat("mLogin"), "re".concat("view login"));
                // The caller is told 200 even though the login failed. The real retry happens
                // later when runLoginLoop sees retryPending.
                continuation.resumeWith(200);
                return;
            }
        }
        short code = (short) i;
        if (code == 200) {
            LoginManager.onLoginSuccess(this.manager, this.info, elapsedRealtime, this.account, this.token);
        } else if (code == 1000) {
            String message;
            if (th == null || (message = th.getMessage()) == null) {
                message = TextJoiner.join("ror code er", new StringBuilder(), i);
            }
            PerfReporter.reportImConnect(elapsedRealtime, i, message);
            EventLogger.sendDefault(new EventLogger(StringCodec.decode("m_login_res_exceptionni")), false, 3);
            LoginManager.onLoginFailure(manager);
        } else {
            String message2;
            if (th == null || (message2 = th.getMessage()) == null) {
                message2 = TextJoiner.join("ror code er", new StringBuilder(), i);
            }
            PerfReporter.reportImConnect(elapsedRealtime, i, message2);
            EventLogger.sendDefault(new EventLogger(StringCodec.decode("m_login_errorni")), false, 3);
            LoginManager.onLoginFailure(manager);
        }
        // The continuation is resumed only after the success or failure handling has run, so the
        // caller sees its effects.
        continuation.resume(i, new ResetTokenHandler(manager));
        // Only failures force the log to flush, so the failure's lines are on file right away.
        if (i != 200) {
            Diagnostics.flush();
        }
    }
}
