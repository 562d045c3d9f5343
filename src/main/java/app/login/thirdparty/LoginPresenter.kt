/*
 * Runs a third-party login screen. It reacts to login results reported by a shared login manager,
 * stores the country the user picks, and for an entered phone number fetches a verification key
 * before launching a phone-code coroutine. onThirdLogin saves the account, session and retry flag
 * and starts a country fetch, and later calls read that saved state. The isRequesting flag blocks
 * overlapping phone requests. onDestroy must be called to unregister the listener added in the
 * constructor and to drop the activity and view references.
 */
package app.login.thirdparty

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import app.api3.AccountApi
import app.base.BaseEntity
import app.charmap.SingleResourceFactory
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import app.control.LoginCallbacks
import dispatch.UiLauncher
import app.decode.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import app.googlelogin.ThirdLoginManager
import app.login.CountryRepository
import app.login.FetchCountriesJob
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import com.jalsazo.ext.model.ThirdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.Country
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class LoginPresenter(activity: Activity, view: ThirdLoginView?) : BaseEntity<ThirdLoginView?>(
    view
), ThirdLoginPresenter {
    /**
     * Public and nullable because onDestroy clears it, so every use goes through a null-safe cast.
     */
    @JvmField
    var activity: Activity? = null

    /**
     * Stays null until onCountrySelected runs; onPhoneInput then falls back to a fixed country
     * code.
     */
    private var country: Country? = null

    /**
     * Set by onThirdLogin; the session is handed to the login coroutine, and the account is
     * reported in trackLoginResult with a decoded default when null.
     */
    private var sessionId: String? = null
    private var account: String? = null

    /**
     * Chooses which of the two button events onPhoneInput sends.
     */
    private var isRetry: Boolean = false

    /**
     * Set true before a phone request starts and cleared here only on the failure paths, so while
     * it stays true further input is ignored; it is public, so other code holding this presenter
     * can reset it.
     */
    @JvmField
    var isRequesting = false

    /**
     * Always assigned a new instance in init, so the null check in onThirdLogin always passes.
     */
    private val captchaManager: CountryRepository?

    private val loginListener: LoginCallbacks = object : LoginCallbacks() {
        // Logs, records the result with status 1 and, for types 2 and 3 only, hides the loading
        // indicator.
        override fun onLoginSuccess(
            type: Int,
            isLogin: Boolean,
            isBind: Boolean,
            userInfo: UserInfo?,
            profileData: String?
        ) {
            Logger.logDebug(StringDecoder.decode("ginPresenterLo"),
                StringDecoder.decode("LoginOrBindSuc -> type:on") + type + StringDecoder.decode("is login:, ") + isLogin)
            // trackLoginResult emits only for types 2 and 3, so other types record nothing.
            this@LoginPresenter.trackLoginResult(type, profileData, 1)
            if (type == 2 || type == 3) {
                this@LoginPresenter.view?.hideLoading()
            }
        }

        override fun onLoginFailed(
            type: Int,
            isLogin: Boolean,
            status: Int,
            msg: String?,
            info: ThirdInfo?,
            profileData: String?
        ) {
            // A null message becomes empty so the log text reads cleanly; showError later swaps
            // empty for default text.
            var msg: String? = msg
            if (msg == null) {
                msg = ""
            }
            Logger.logDebug(
                StringDecoder.decode("ginPresenterLo"),
                StringDecoder.decode("LoginOrBindFail -> type:on") + type + StringDecoder.decode("is login:, ") + isLogin + StringDecoder.decode(
                    "status:, "
                ) + status + StringDecoder.decode("msg:, ") + msg
            )

            // View updates are posted through UiLauncher rather than run directly on the
            // callback's thread.
            UiLauncher.launch {
                // Example: type 2, status 4501 and non-null info shows the third-party info; type
                // 2 with any other status shows an error. Types 4 and 0 show info on 4501 and
                // otherwise just hide loading; any other type does nothing.
                if (type == 2 || type == 3) {
                    if (status == 4501 && info != null) {
                        view?.showThirdInfo(type, info)
                    } else {
                        showError(msg)
                    }
                } else if (type == 4 || type == 0) {
                    if (status == 4501) {
                        trackLoginResult(type, profileData, status)
                        view?.showThirdInfo(type, null)
                    } else {
                        this@LoginPresenter.view?.hideLoading()
                    }
                }
            }
        }
    }

    /**
     * The listener is registered for the presenter's whole life and is removed only by onDestroy.
     */
    init {
        this.activity = activity
        // Register third-party login callbacks
        ThirdLoginManager.Holder.instance.addListener(loginListener)
        captchaManager = CountryRepository()
    }

    override fun onThirdLogin(account: String?, session: String?, isRetry: Boolean) {
        this.isRetry = isRetry
        this.account = account
        this.sessionId = session

        captchaManager?.let {
            val callback = CountryListCallback(this)
            val job = FetchCountriesJob(it, callback, null)
            // Runs on GlobalScope, so the country fetch is not cancelled when the activity goes
            // away.
            GlobalScope.launch(block = job as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCountrySelected(country: Country) {
        this.country = country
    }

    /**
     * Ignores numbers shorter than four characters and calls made while a request is in flight.
     */
    override fun onPhoneInput(phone: String) {
        if (!isValidPhone(phone)) {
            return
        }
        if (isRequesting) {
            return
        }
        // Set before launching so a second tap during the request returns early.
        isRequesting = true
        // 执行服务器请求
        (activity as? AppCompatActivity)?.let {
            // If the activity is gone or not an AppCompatActivity, nothing is launched.
            it.lifecycle.coroutineScope.launch {
                try {
                    val event = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("one_code_requestph"))
                    event.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
                    event.send()

                    val api = ApiServiceFactory.create2(AccountApi::class.java, true, true)
                    val result = api.getRecaptcha(FormBodyHolder.getFormBody())
                    if (result.isSuccess) {
                        val recaptchaKey = result.data.key
                        val recaptchaToken = result.data.recaptcha
                        // An empty key counts as failure: the flag is cleared and the default
                        // error text is shown.
                        if (recaptchaKey.isNullOrEmpty()) {
                            isRequesting = false
                            showError("")
                        } else {
                            (activity as? AppCompatActivity)?.let {
                                // Starts the code request in the activity's lifecycle scope with
                                // the selected country's mcc, or the fallback code if none was
                                // picked.
                                it.lifecycle.coroutineScope.launch(block = ThirdLoginCoroutine(
                                    country?.let { c: Country -> c.mcc } ?: ("1+9".substring(1, 3) + "1+9".substring(0, 1)),
                                    phone, recaptchaKey, this@LoginPresenter, recaptchaToken, sessionId, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    } else {
                        isRequesting = false
                        showError(result.msg ?: "")
                    }
                } catch (e: Exception) {
                    // Any exception clears the flag, logs the message and shows the default error.
                    isRequesting = false
                    Logger.logError("ginPresenterlo".substring(12, 14) + "ginPresenterlo".substring(0, 12),
                        e.message.toString())
                    showError("")
                }
            }
        }
        // This event is sent at once, before the request coroutine finishes and whatever its
        // outcome.
        if (isRetry) {
            val event = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("gin_get_code_btnlo"))
            event.put(StringDecoder.decode("omfr"), "nd_phonebi".substring(8, 10) + "nd_phonebi".substring(0, 8))
            event.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
            event.send()
        } else {
            val event = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("gin_get_code_btnlo"))
            event.put(StringDecoder.decode("omfr"), "ginlo".substring(3, 5) + "ginlo".substring(0, 3))
            event.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
            event.send()
        }
    }

    override fun isValidPhone(phone: String): Boolean {
        // Only length is checked: "123" fails, "1234" passes, and letters are not rejected.
        return phone.length >= 4
    }

    /**
     * Sends one event per call, carrying the account, the profile data and the status, for types 2
     * and 3; other types are ignored.
     */
    private fun trackLoginResult(type: Int, profileData: String?, status: Int) {
        if (type == 2) {
            val event = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("cebook_loginfa"))
            event.put(StringDecoder.decode("omfr"), account ?: StringDecoder.decode(""))
            event.put(StringDecoder.decode("enesc"), profileData ?: StringDecoder.decode(""))
            event.put(StringDecoder.decode("deco"), "$status")
            event.send()
        } else if (type == 3) {
            val event = ServiceLocator.get(SingleResourceFactory::class.java).create(StringDecoder.decode("ogle_logingo"))
            event.put(StringDecoder.decode("omfr"), account ?: StringDecoder.decode(""))
            event.put(StringDecoder.decode("enesc"), profileData ?: StringDecoder.decode(""))
            event.put(StringDecoder.decode("deco"), "$status")
            event.send()
        }
    }

    /**
     * A null or empty message is replaced by a string resource so the view never gets blank text.
     */
    fun showError(msg: String?) {
        var err = msg
        if (err.isNullOrEmpty()) {
            err = ResourceUtils.getString(R.string.rsf)
        }
        view?.showError(err)
    }

    override fun onDestroy() {
        // 取消第三方登录回调
        activity = null
        // If the manager's listener list is null, the removal is skipped.
        ThirdLoginManager.Holder.instance.listeners?.remove(loginListener)

        view = null
    }
}
