/*
 * Turns login outcomes into log lines, analytics events and calls on the listeners held in
 * LoginListenerRegistry. Each failure or success entry point logs first. It then maps its flow
 * onto a numeric login type: 0 for guest, 1 for phone and phone bind, 4 for fast login, and 2 or 3
 * for the two recognised third-party provider names. It then hands off to dispatchLoginFailure or
 * dispatchLoginSuccess. Those two take a snapshot of the registry's listener list and call each
 * listener in order. Success paths pass whatever user UserManager's singleton holds at the moment
 * of the call.
 */
package app.login

import auth.listener.LoginListenerRegistry
import com.jalsazo.ext.model.ThirdInfo
import app.config13.Logger2 as Logger
import format.MessageAppender
import kotlinx.coroutines.Job
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import com.jalsazo.lib.ralratia.ServiceLocator
import app.charmap.SingleResourceFactory
import strings.StringDecoder
import text.MessageBuilder
import app.user.UserManager
import java.util.ArrayList

/**
 * Logs login results and forwards them to the registered login listeners.
 */
class LoginEventDispatcher {
    @JvmField
    var handler: Job? = null

    @JvmField
    var enabled = false

    /**
     * A fast-login failure is reported as login type 4 with isNewUser false and no third-party
     * info.
     */
    fun fastLoginFailed(errorCode: Int, errorMessage: String, token: String) {
        Logger.logInfo("Ac" + "countNetImpl", "on" + "FastLoginFailed -> ")
        dispatchLoginFailure(4, false, errorCode, errorMessage, null, token)
    }

    /**
     * A phone login failure is reported as type 1 with isNewUser true; the log message is built
     * from the status code and message.
     */
    fun phoneLoginFailed(errorCode: Int, errorMessage: String, token: String) {
        Logger.d(
            StringDecoder.decode("countNetImplAc"),
            MessageBuilder.build("PhoneLoginFail -> status:on", StringBuilder(), errorCode, "msg:, ", errorMessage)
        )
        dispatchLoginFailure(1, true, errorCode, errorMessage, null, token)
    }

    /**
     * A guest login failure is reported as type 0 with isNewUser true.
     */
    fun guestLoginFailed(errorCode: Int, errorMessage: String, token: String) {
        Logger.d(
            StringDecoder.decode("countNetImplAc"),
            MessageBuilder.build("GuestLoginFail -> status:on", StringBuilder(), errorCode, "msg:, ", errorMessage)
        )
        dispatchLoginFailure(0, true, errorCode, errorMessage, null, token)
    }
    /**
     * The caller's isNewUser value is passed on as isFirstLogin, while the listener's isNewUser
     * argument is always true on this path.
     */
    fun phoneLoginSucceeded(isNewUser: Boolean, token: String) {
        Logger.d("Ac" + "countNetImpl", "on" + "PhoneLoginSuc -> ")
        val userInfo = UserManager.SingletonHolder.INSTANCE.user
        dispatchLoginSuccess(1, true, isNewUser, userInfo, token)
    }

    /**
     * Sends one analytics resource from the SingleResourceFactory found through ServiceLocator. It
     * carries the given user's uid (a decoded fallback when userInfo or its uid is null), the uid
     * from app.user3.UserManager and the login token. No listener is notified here.
     */
    fun reportLoginSuccess(userInfo: UserInfo?, loginToken: String) {
        ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("tion_loginac")).apply {
            put(StringDecoder.decode("er_idus"), userInfo?.uid ?: StringDecoder.decode(""))
            put(StringDecoder.decode("cal_user_idlo"), app.user3.UserManager.getUid())
            put(StringDecoder.decode("b_actionsu"), loginToken)
            send()
        }
    }

    /**
     * A bind failure reuses login type 1 with isNewUser false and passes a decoded constant where
     * other paths pass a token.
     */
    fun phoneBindFailed(errorCode: Int, errorMessage: String) {
        Logger.logInfo(
            StringDecoder.decode("countNetImplAc"),
            MessageBuilder.build("PhoneBindFail -> status:on", StringBuilder(), errorCode, "msg:, ", errorMessage)
        )
        dispatchLoginFailure(1, false, errorCode, errorMessage, null, StringDecoder.decode(""))
    }

    fun thirdLoginFailed(errorCode: Int, errorMessage: String, provider: String, thirdInfo: ThirdInfo?, storedToken: String?) {
        val tag = StringDecoder.decode("countNetImplAc")
        val builder = StringBuilder()
        MessageAppender.append("ThirdLoginFail -> status:on", builder, errorCode, "msg:, ", errorMessage)
        Logger.d(
            tag,
            builder.append(StringDecoder.decode("identity:, ")).append(provider).toString()
        )
        // Only the two recognised provider names dispatch, as types 2 and 3. Any other provider is
        // logged, but no listener hears about the failure.
        if (StringDecoder.decode("cebookfa") == provider) {
            dispatchLoginFailure(2, true, errorCode, errorMessage, thirdInfo, storedToken)
        } else if (StringDecoder.decode("oglego") == provider) {
            dispatchLoginFailure(3, true, errorCode, errorMessage, thirdInfo, storedToken)
        }
    }

    fun errorMessage(e: Exception): String? {
        return e.message
    }

    fun dispatchLoginFailure(loginType: Int, isNewUser: Boolean, errorCode: Int, errorMessage: String, thirdInfo: ThirdInfo?, token: String?) {
        // Iterating a copy means listeners that register or unregister during the loop do not
        // change which listeners this pass calls.
        val listenersCopy = ArrayList(LoginListenerRegistry.listeners)
        if (listenersCopy.isEmpty()) return
        for (listener in listenersCopy) {
            listener.onLoginFailed(loginType, isNewUser, errorCode, errorMessage, thirdInfo, token)
        }
    }
    /**
     * Uses the same snapshot-then-notify pattern as dispatchLoginFailure, so every listener
     * present at the start gets the call.
     */
    fun dispatchLoginSuccess(loginType: Int, isNewUser: Boolean, isFirstLogin: Boolean, userInfo: UserInfo?, loginToken: String?) {
        val listenersCopy = ArrayList(LoginListenerRegistry.listeners)
        if (listenersCopy.isEmpty()) return
        for (listener in listenersCopy) {
            listener.onLoginSuccess(loginType, isNewUser, isFirstLogin, userInfo, loginToken)
        }
    }

    /**
     * The analytics event goes out before the provider check, with a null token replaced by a
     * decoded fallback and errorCode sent as text. It is therefore sent even for unrecognised
     * providers, which reach no listener.
     */
    fun thirdLoginSucceeded(provider: String, isFirstLogin: Boolean, loginToken: String?, errorCode: Int) {
        Logger.d(StringDecoder.decode("countNetImplAc"), StringDecoder.decode("ThirdLoginSuc -> , identity:on") + provider)
        ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("ird_login_sucth")).apply {
            put(StringDecoder.decode("enesc"), loginToken ?: StringDecoder.decode(""))
            put(StringDecoder.decode("deco"), errorCode.toString())
            send()
        }
        if (StringDecoder.decode("cebookfa") == provider) {
            val userInfo = UserManager.SingletonHolder.INSTANCE.user
            dispatchLoginSuccess(2, true, isFirstLogin, userInfo, loginToken)
        } else if (StringDecoder.decode("oglego") == provider) {
            val userInfo = UserManager.SingletonHolder.INSTANCE.user
            dispatchLoginSuccess(3, true, isFirstLogin, userInfo, loginToken)
        }
    }
}
