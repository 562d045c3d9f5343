/*
 * Watches NIM online-status changes and decides whether a status that will not log in again by
 * itself should end the session. onEvent records the status value in AppClock and returns early
 * once a kicked flag is stored. Otherwise it logs out, stores that flag and runs onKick when the
 * status won't auto-login and the review flag is false. Every other status is only logged and sent
 * as an event. observeOnlineStatus registers (true) or unregisters (false) this observer with the
 * SDK.
 */
package max;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics4.EventLogger;
import app.callreport.AppClock;
import codec.StringCodec;
import app.follow5.LogoutManager;
import app.kv.KvStore;
import app.locale.LocaleConfig;
import unnamed.BoolConcat;
import app.user3.UserManager;
import app.config13.Logger2;

public final class LoginStateObserver implements Observer {
    public static final int $stable = 0;
    private static final String TAG = "LoginStateObserver";
    /**
     * Invoked once per kick, after logout has been started.
     */
    private final Function0<Unit> onKick;
    public static final Companion Companion = new Companion();

    public LoginStateObserver(Function0<Unit> function0) {
        this.onKick = function0;
    }

    public final void observeOnlineStatus(boolean isRegister) {
        AuthServiceObserver authServiceObserver = NimHelper.INSTANCE.getService(AuthServiceObserver.class);
        if (authServiceObserver != null) {
            // If the SDK service is missing, the call does nothing and no status is observed.
            authServiceObserver.observeOnlineStatus(this, isRegister);
        }
    }

    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(Object o) {
        StatusCode statusCode = (StatusCode) o;
        AppClock.lastLoginState = statusCode.getValue();
        Logger2.logInfo(StringCodec.decode("ginStateObserverLo"), StringCodec.decode("ginStateObserver code=Lo") + statusCode);
        // Once a kick is stored, later statuses only send a marker event, so logout and onKick do
        // not run again while that flag stays true.
        if (KvStore.getBooleanOrDefault(StringCodec.decode("m_login_state_kickedni"), Boolean.FALSE)) {
            EventLogger.sendDefault$default(new EventLogger(StringCodec.decode("m_has_kickedni")), false, 3);
            return;
        }
        boolean wontAutoLogin = statusCode.wontAutoLogin();
        // The review flag is read from storage until it has been seen as true
        boolean isInReviewVersion;
        if (LocaleConfig.versionChecked) {
            isInReviewVersion = true;
        } else {
            // With no stored value, the default true counts as a review build, which blocks the
            // logout path.
            isInReviewVersion = KvStore.getBooleanOrDefault("re".concat("view_version"), Boolean.TRUE);
            LocaleConfig.versionChecked = isInReviewVersion;
        }
        Logger2.logInfo(StringCodec.decode("ginStateObserverLo"), BoolConcat.concat("ntAutoLogin=wo", new StringBuilder(), wontAutoLogin, "eviewVersion=,r", isInReviewVersion));
        // Both conditions are needed, e.g. a status that won't auto-login with the review flag
        // true falls through to the ignore branch.
        if (wontAutoLogin && !isInReviewVersion) {
            // The flag is stored before logout, so any status arriving meanwhile takes the early
            // return.
            KvStore.putBoolean3(StringCodec.decode("m_login_state_kickedni"), true);
            EventLogger eventLogger = new EventLogger(StringCodec.decode("m_wont_auto_loginni"));
            eventLogger.putParam(StringCodec.decode("omuidfr"), UserManager.getUid());
            eventLogger.putParam(StringCodec.decode("t0ex"), StringCodec.decode("inma"));
            EventLogger.sendDefault$default(eventLogger, false, 3);
            Logger2.logInfo(StringCodec.decode("ginStateObserverLo"), StringCodec.decode("-logout restartdq"));
            LogoutManager.logout(StringCodec.decode("m_not_loginni"), null);
            this.onKick.invoke();
            return;
        }
        Logger2.logInfo(StringCodec.decode("ginStateObserverLo"), StringCodec.decode("-logout ignoreddq"));
        EventLogger eventLogger2 = new EventLogger(StringCodec.decode("m_login_stateni"));
        eventLogger2.putParam(StringCodec.decode("t0ex"), statusCode.toString());
        EventLogger.sendDefault$default(eventLogger2, false, 3);
    }

    public static final class Companion {

    }
}
