/*
 * Completes a login and routes the user onward. performLogin logs the user type, reports payment
 * when both mid and uid are present, starts the Lifecycle service and then logs in through the
 * LoginManager held in loginService. Only a result code of 200 leads to navigation: routeByChannel
 * when base info is unfinished, and navigateAfterLogin otherwise. routeByChannel itself ends in
 * navigateAfterLogin, which finishes the calling activity. SessionSyncCoroutine also calls
 * routeByChannel directly on the companion and sets sessionListener on this object.
 */
package app.livecard

import android.content.ActivityNotFoundException
import android.content.Intent
import app.analytics4.EventLogger
import app.telnerix.ui.SplashActivity
import app.comInfo.web.ComInfoWebActivity
import app.comInfo.web.GenderBirthdayActivity
import app.config13.ActivityStack
import app.config13.Logger2
import app.flags2.PayManager
import app.lifecycle4.Lifecycle
import app.logutil.RotatedLog
import app.main.activity.MainActivity
import app.media.EventParams
import app.notification2.LoginManager
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.user3.UserManager
import androidx.activity.ComponentActivity
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * 登录和状态同步
 */
class LoginLogic {
    /**
     * SessionSyncCoroutine sets this once, when it is null, and then reuses it, so later syncs
     * register the same listener object.
     */
    var sessionListener: DeviceSessionListener? = null
    /**
     * Created on the first performLogin and kept afterwards, so repeated logins on this object
     * share one LoginManager.
     */
    var loginService: LoginManager? = null

    suspend fun performLogin(activity: ComponentActivity, isNewUser: Boolean, userInfo: UserInfo) {
        // Only these two exact utype values send a role login event; any other value sends none.
        if (userInfo.utype == "t_anchor") {
            EventLogger("T_" + "Anchor_login").sendDefault()
        } else if (userInfo.utype == "c_anchor") {
            EventLogger("C_" + "Anchor_login").sendDefault()
        }
        Logger2.i(
            StringDecoder.decode("ginLogicLo"),
            StringDecoder.decode("ve userInfo safeLevel = sa") + userInfo.safeLevel +
                StringDecoder.decode("named_status = , ") + userInfo.namedStatus
        )
        Logger2.d(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("gin suc and try 2 do pay reportlo"))
        val mid = userInfo.mid
        val uid = userInfo.uid
        // Payment reporting needs both ids; a null or empty mid or uid skips it without affecting
        // the rest of the login.
        if (!mid.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            Logger2.d(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("gin suc and then do pay report suclo"))
            // 支付上报
            val mService = PayManager()
            mService.useNpay = false
            mService.initPayService().onPaymentResult(mid, uid, true)
        }

        ServiceLocator.get(Lifecycle::class.java).start()
        EventLogger(StringDecoder.decode("are_refer_signsh")).sendDefault()

        //登录IM
        if (loginService == null) {
            loginService = LoginManager()
        }

        // The login result is cast to Int? and narrowed to Short; a null result gives a null code,
        // which fails the 200 check and is reported as the text null.
        val nimLoginCode = (loginService?.login(userInfo, true) as Int?)?.toShort()
        if (nimLoginCode == 200.toShort()) {
            // Users with incomplete base info go through routeByChannel, which still reaches
            // navigateAfterLogin; users with complete info go there directly.
            if (!userInfo.isBaseInfoFinish()) {
                routeByChannel(activity, isNewUser)
            } else {
                navigateAfterLogin(activity, isNewUser)
            }
        } else {
            // On any other code the activity is neither navigated nor finished; only an error log
            // and an event are produced.
            Logger2.e(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("m login error code=ni") + nimLoginCode)
            EventLogger(StringDecoder.decode("tion_nim_loginac")).apply {
                putParam(
                    EventParams.putAndGetKey("ginlo", this, StringDecoder.decode("b_actionsu"), "deco"),
                    nimLoginCode.toString()
                )
                sendDefault()
            }
        }
    }

    companion object {
        /**
         * Channels without the web info screen fall through to the normal post-login navigation.
         */
        fun routeByChannel(activity: ComponentActivity, isNewUser: Boolean) {
            // Non-anchor users skip the channel check and go straight to navigateAfterLogin.
            if (UserManager.isAnchorRole()) {
                val tagPart = "ginLogicLo".substring(0, 8)
                val tag = "ginLogicLo".substring(8, 10) + tagPart
                RotatedLog.logRotated(
                    "FinishInfo isAnchorChannelto", 26, 28,
                    "FinishInfo isAnchorChannelto".substring(0, 26), tag
                )
                // None of these values equals 28, so this loop never starts the web info screen,
                // and anchor-channel users go on to the normal navigation below.
                val checkValues = intArrayOf(7, 9, 8, 0)
                for (i in 0 until 4) {
                    if (28 == checkValues[i]) {
                        Logger2.d("We" + "bComInfoActivity", "st" + "art web com info")
                        activity.startActivity(Intent(activity, ComInfoWebActivity::class.java))
                        activity.finish()
                        return
                    }
                }
            }
            navigateAfterLogin(activity, isNewUser)
        }

        fun navigateAfterLogin(activity: ComponentActivity, isNewUser: Boolean) {
            Logger2.i(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("Main is new user to") + isNewUser)
            // The next screen depends on the caller's class name: a name containing this marker
            // opens SplashActivity, and any other caller goes to the profile or main flow.
            if (activity.localClassName.contains("NI6f8_kSibhq", false)) {
                val splashintent = Intent(activity, SplashActivity::class.java)
                activity.startActivity(splashintent)
                Logger2.i(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("lash waysp"))
                EventLogger(StringDecoder.decode("lash_waysp")).sendDefault()
            } else {
                // With no stored user info nothing is started here, yet the main-way event is
                // still sent and the activity is still finished.
                if (UserManager.getUserInfo2() != null) {
                    try {
                        // A missing preference reads as true, which opens MainActivity; only an
                        // explicit false opens GenderBirthdayActivity with the new-user flag.
                        val checkUserProfile = UserManager.prefs.prefs
                            .getBoolean("ke" + "y_need_complete_user_profile", true)
                        Logger2.d("Lo" + "ginLogic", "ch" + "eckUserProfile " + checkUserProfile)
                        if (!checkUserProfile) {
                            val intent = Intent(activity, GenderBirthdayActivity::class.java)
                            intent.putExtra("is" + "_new_register_user", isNewUser)
                            activity.startActivity(intent)
                        } else {
                            activity.startActivity(MainActivity.Launcher.createIntent(activity, isNewUser))
                        }
                    } catch (e: ActivityNotFoundException) {
                        EventLogger(StringDecoder.decode("eck_user_profilech")).apply {
                            putParam(StringDecoder.decode("t0ex"), e.toString())
                            sendDefault()
                        }
                        Logger2.e(
                            StringDecoder.decode("ginLogicLo"),
                            StringDecoder.decode("sibleActivity=vi") + ActivityStack.topActivity +
                                StringDecoder.decode("heckUserProfile err:,c") + e,
                        )
                        // Nothing is started in this fallback when ActivityStack has no top
                        // activity.
                        ActivityStack.topActivity?.let { targetActivity ->
                            activity.startActivity(MainActivity.Launcher.createIntent(targetActivity, isNewUser))
                        }
                    }
                }

                Logger2.i(StringDecoder.decode("ginLogicLo"), StringDecoder.decode("in wayma"))
                EventLogger(StringDecoder.decode("in_wayma")).sendDefault()
            }

            // Runs on every path, including the splash route and the no-user case, so the caller
            // never stays open after navigation.
            activity.finish()
        }
    }
}
