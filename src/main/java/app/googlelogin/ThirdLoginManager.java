/*
 * Starts each login action as a coroutine, through one shared instance reached via Holder.
 * ensureState is called first in every action except an early null return, so session is lazily
 * created before use. The refresh, one-key login, unbind and third-party login paths store their
 * Job in the session's handler field and cancel the job stored before. The newest of those
 * requests is therefore the one left running. The bind path and logout launch without touching
 * handler.
 */
package app.googlelogin;

import app.draw.AppUtils;

import android.text.TextUtils;

import com.jalsazo.ext.model.ThirdInfo;

import app.login.FastLoginJob;
import app.login.ThirdPartyBindCoroutine;
import app.login.OneKeyLoginTask;
import app.login.GuestLoginCoroutine;
import app.login.LoginFlagResetTask;
import app.login.ThirdLoginTask;
import app.login.ThirdLoginErrorHandler;
import app.login.LoginEventDispatcher;
import app.login.CountdownHolder;
import app.control.LoginCallbacks;

import app.analytics2.ReportParams;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import app.callreport.DeviceIdHelper;

import app.charmap.SingleResourceFactory;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.config13.Logger2;

import strings.StringDecoder;

import app.user.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ThirdLoginManager {
    /**
     * Created on the first non-null add. contains() keeps each listener at most once by equals.
     */
    public ArrayList listeners;
    /**
     * Null until ensureState runs. Shared by every action, which read and replace its handler job.
     */
    public LoginEventDispatcher session;

    public final void addListener(LoginCallbacks listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void refresh(String sessionKey) {
        ensureState();
        LoginEventDispatcher sessionManager = session;
        // Launched in GlobalScope on the IO dispatcher, so it is not tied to any screen. Only the
        // next handler replacement cancels it.
        Job refreshTask = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FastLoginJob(sessionKey, sessionManager, null));
        // Only the latest request keeps running
        Job previousJob = sessionManager.handler;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        sessionManager.handler = refreshTask;
    }

    public final void loginWithThirdParty(String email, boolean registrationId, String password, String firstName, String code, String lastName) {
        ensureState();
        // A true flag takes the bind path, false the one-key login path. Both require non-empty
        // email, password and firstName, and otherwise start nothing.
        if (registrationId) {
            LoginEventDispatcher sessionManager = session;
            if (! TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(firstName)) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The bind job is not stored in handler. It neither cancels the running login job
                // nor can be cancelled by a later request.
                Job bindTask = BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ThirdPartyBindCoroutine(sessionManager, password, email, firstName, lastName, null));
            }
        } else {
            LoginEventDispatcher sessionManager2 = session;
            if (! TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(firstName)) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // One-key login takes code and not lastName. Its job replaces and cancels the
                // previous handler job.
                Job loginTask = BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new OneKeyLoginTask(sessionManager2, email, code, password, firstName, null));
                Job previousJob = sessionManager2.handler;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                sessionManager2.handler = loginTask;
            }
        }
    }

    public final void unbind(String firstName) {
        ensureState();
        LoginEventDispatcher sessionManager = session;
        // Runs on IO with firstName and, like refresh, cancels whatever job handler held before.
        Job unbindTask = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new GuestLoginCoroutine(firstName, sessionManager, null));
        Job previousJob = sessionManager.handler;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        sessionManager.handler = unbindTask;
    }

    public final void sendThirdLogin(ThirdInfo cachedToken, String source) {
        // A null ThirdInfo returns before ensureState, so no session is created and nothing is
        // reported.
        if (cachedToken == null) {
            return;
        }
        ensureState();
        LoginEventDispatcher sessionManager = session;
        String thirdPartyId = cachedToken.getOpenId();
        String accessToken = cachedToken.getToken();
        String thirdPartyType = cachedToken.getThirdType();
        String tag = Logger2.TAG;
        Logger2.logInfo(StringDecoder.decode("countNetImplAc"), StringDecoder.decode("irdLoginth"));
        // True for a null or empty token. The report records this flag rather than the token
        // itself.
        boolean tokenEmpty = accessToken == null || accessToken.length() == 0;
        ReportParams config = ServiceLocator.get(SingleResourceFactory.class).create(StringDecoder.decode("ird_login_requestth"));
        config.put(StringDecoder.decode("b_typesu"), thirdPartyId);
        config.put(StringDecoder.decode("kento"), String.valueOf(tokenEmpty));
        config.put(StringDecoder.decode("d_clientdi"), DeviceIdHelper.getDeviceId());
        String str = source == null ? StringDecoder.decode("") : source;
        config.put(StringDecoder.decode("enesc"), str);
        // The request is reported before validation, so even a ThirdInfo that starts no login
        // produces an event.
        config.send();
        // Open id, token and type must all be non-empty. For example, a ThirdInfo with an empty
        // token is reported above but launches no task.
        if (!TextUtils.isEmpty(thirdPartyId) && !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(thirdPartyType)) {
            // Uses a new scope of the IO dispatcher plus AppUtils.newDefaultState() plus a
            // ThirdLoginErrorHandler given the same id, source, session and ThirdInfo as the task.
            Job loginTask = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getIO(), AppUtils.newDefaultState()).plus(new ThirdLoginErrorHandler(thirdPartyId, source, sessionManager, cachedToken))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdLoginTask(thirdPartyId, source, sessionManager, accessToken, thirdPartyType, cachedToken, null));
            Job previousJob = sessionManager.handler;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            sessionManager.handler = loginTask;
        }
    }

    /**
     * Not synchronized. Two first calls on different threads could each create a session, and the
     * later assignment wins.
     */
    public final void ensureState() {
        if (session == null) {
            session = new LoginEventDispatcher();
        }
    }

    public final void logout(String str) {
        ensureState();
        LoginEventDispatcher sessionManager = session;
        UserManager manager = UserManager.SingletonHolder.INSTANCE;
        UserInfo user = manager.user;
        // Does nothing without a current user or when enabled is already true. Setting enabled
        // before launching stops a repeated call from starting a second task.
        if (user != null && !sessionManager.enabled) {
            sessionManager.enabled = true;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LoginFlagResetTask(user, str, sessionManager, null));
            // The launched task received the user captured above, so clearing the user and
            // resetting the shared timer right after does not take it away from that task.
            CountdownHolder.sharedTimer.reset();
            manager.setUser(null);
        }
    }

    public static final class Holder {

        /**
         * Created when Holder is first loaded. The JVM's class initialisation makes that creation
         * happen once.
         */
        public static final ThirdLoginManager instance = new ThirdLoginManager();
    }
}
