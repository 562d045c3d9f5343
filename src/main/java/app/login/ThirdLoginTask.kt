/*
 * Performs a third-party login as an extension on LoginEventDispatcher. It builds a form map from
 * the platform, credential, extra info, optional invite source, origin and device id, then calls
 * the account API. On success with user info it updates the profile-completion flag. It then
 * either registers a callback that finishes the login later or stores the user and reports success
 * on the main thread, logs a registration event for new users, and reports login success. Success
 * without user info and failed responses both call thirdLoginFailed on the main thread, then log
 * an error with the Google or Facebook logger chosen by platform.
 */
package app.login

import app.common.util.Analytics
import android.text.TextUtils
import app.analytics4.EventLogger
import app.api3.AccountApi
import app.callreport.DeviceIdHelper
import app.charmap.SingleResourceFactory
import app.config13.Logger2
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.settings.InviteSettings
import app.user3.UserManager
import util.AppUtils
import com.jalsazo.ext.model.ThirdInfo
import app.analytics2.ReportParams
import helpers.BuilderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.ThirdLoginModel
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.game3.ChatUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder

internal suspend fun LoginEventDispatcher.thirdLoginTask(platform: String, credential: String?, extraInfo: String?, origin: String?, thirdInfo: ThirdInfo?) {
    val hashMap: HashMap<String, String> = HashMap()
    hashMap[StringDecoder.decode("entity_typeid")] = platform
    // Only the literal "google" platform sends the credential under the token key; every other
    // platform uses the identifier key. A null credential falls back to the decoded default.
    if (platform == "google") {
        hashMap[StringDecoder.decode("ird_tokenth")] = credential ?: StringDecoder.decode("")
    } else {
        hashMap[StringDecoder.decode("entifierid")] = credential ?: StringDecoder.decode("")
    }
    hashMap[StringDecoder.decode("fo_json_b64in")] = extraInfo ?: StringDecoder.decode("")
    // The invite source is attached only when both the stored preference value and the invite
    // source are non-empty.
    if (InviteSettings.prefs
            .getString("ut" + "m_content", "").length > 0 && InviteSettings.getInviteSource().length > 0
    ) {
        hashMap[StringDecoder.decode("m_sourceut")] = InviteSettings.getInviteSource()
    }
    if (origin != null) {
        hashMap[StringDecoder.decode("enesc")] = origin
    }
    hashMap[StringDecoder.decode("d_clientdi")] = DeviceIdHelper.getDeviceId()
    val accountApi: AccountApi =
        ApiServiceFactory.create2(AccountApi::class.java, true, true)
    val thirdLogin: ApiResponse<ThirdLoginModel> =
        accountApi.thirdLogin(hashMap)
    if (thirdLogin.isSuccess) {
        // A successful response is expected to carry data; the !! throws if it is null.
        val data: ThirdLoginModel = thirdLogin.data!!
        val isNew: Boolean = data.getIsNew()
        val userInfo: UserInfo? = data.userInfo
        if (userInfo != null) {
            // When a gender edit is needed, the profile flag is written as false (the profile
            // screen opens next) for a new user who is not an anchor. When no gender edit is
            // needed, the flag is set to true.
            if (data.isNeedEditGender) {
                if (data.getIsNew()) {
                    if (!UserManager.isAnchorRole()) {
                        UserManager.setNeedCompleteProfile(false)
                    }
                }
            } else {
                UserManager.setNeedCompleteProfile(true)
            }
            // For an existing user whose AppUtils.emptyText equals the assembled literal,
            // completion is deferred to a LoginSuccessAction callback. In every other case the
            // user is stored and success is reported at once.
            if (!data.getIsNew() && TextUtils.equals(
                    AppUtils.emptyText,
                    "estgu".substring(3, 5) + "estgu".substring(0, 3),
                )
            ) {
                // Both branches run on Dispatchers.Main, so the callback registration, user update
                // and dispatcher notification happen there.
                withContext(Dispatchers.Main) {
                    Analytics.obtainAvService()
                        .setCallback(LoginSuccessAction(userInfo, this@thirdLoginTask, platform, isNew, origin, thirdLogin))
                }
            } else {
                withContext(Dispatchers.Main) {
                    app.user.UserManager.SingletonHolder.INSTANCE.setUser(userInfo)
                    this@thirdLoginTask.thirdLoginSucceeded(platform, isNew, origin, thirdLogin.status)
                }
            }
            // New users also get an error-level log line and an event that carries the platform,
            // flushed with all four flags set.
            if (data.getIsNew()) {
                val logTag: String = "countNetImplAc"
                    .substring(12, 14) + "countNetImplAc".substring(0, 12)
                val logMessage: String =
                    "er getIsNewus".substring(0, 11)
                Logger2.logError(
                    logTag,
                    "er getIsNewus"
                        .substring(11, 13) + logMessage,
                )
                val eventName: String =
                    "gisterre".substring(6, 8) + "gisterre"
                        .substring(0, 6)
                val eventLogger: EventLogger = EventLogger(eventName)
                val paramKey: String =
                    "pety".substring(2, 4) + "pety"
                        .substring(0, 2)
                eventLogger.putParam(paramKey, platform)
                eventLogger.flush(true, true, true, true)
            }
            val successTag: String =
                "irdLoginth".substring(8, 10) + "irdLoginth"
                    .substring(0, 8)
            // This runs for every success that has user info, after whichever branch was taken
            // above. The return keeps the failure handling below from running.
            reportLoginSuccess(userInfo, successTag)
            return
        }
        // A success without user info is reported as a failure with status -1 and an empty
        // message.
        withContext(Dispatchers.Main) { this@thirdLoginTask.thirdLoginFailed(-1, "", platform, thirdInfo, origin) }
        val nullMessage: String =
            "er nullus".substring(7, 9) + "er nullus"
                .substring(0, 7)
        // A platform equal to the decoded name goes to the Google logger; any other platform falls
        // through to the Facebook logger.
        if (StringDecoder.decode("oglego") == platform) {
            ChatUtils.logGoogleLoginError(
                -1,
                StringDecoder.decode(""),
                nullMessage,
                StringDecoder.decode("r_api_loginou"),
                origin,
            )
            return
        }
        ChatUtils.logFacebookLoginError(
            -1,
            nullMessage, StringDecoder.decode("r_api_loginou"), origin,
        )
        return
    }
    // A non-success response passes the server status and message to the dispatcher before
    // anything is logged.
    withContext(Dispatchers.Main) { this@thirdLoginTask.thirdLoginFailed(thirdLogin.status, thirdLogin.msg, platform, thirdInfo, origin) }
    // Status 4501 sends a dedicated event carrying the origin and status, and neither error logger
    // is called.
    if (thirdLogin.status == 4501) {
        val status: Int = thirdLogin.status
        val event: ReportParams = ServiceLocator.get(
            SingleResourceFactory::class.java,
        ).create(StringDecoder.decode("ird_login_sucth"))
        event.put(StringDecoder.decode("enesc"), origin ?: StringDecoder.decode(""))
        event.put(StringDecoder.decode("deco"), status.toString())
        event.send()
    } else {
        val builder = StringBuilder()
        // The failure message is the prefix assembled by BuilderHelper followed by the server's
        // msg.
        BuilderHelper.appendParts("il=fa", 3, 5, "il=fa".substring(0, 3), builder)
        val failMessage: String = builder.append(thirdLogin.msg).toString()
        val failStatus: Int = thirdLogin.status
        if (StringDecoder.decode("oglego") == platform) {
            ChatUtils.logGoogleLoginError(
                failStatus,
                StringDecoder.decode(""),
                failMessage, StringDecoder.decode("r_api_loginou"), origin,
            )
            return
        }
        ChatUtils.logFacebookLoginError(
            failStatus,
            failMessage,
            StringDecoder.decode("r_api_loginou"),
            origin,
        )
    }
}
