/*
 * Drives the SMS-code step of phone login or phone binding. The constructor registers
 * loginListener with the ThirdLoginManager singleton and attaches to a shared countdown. login()
 * stores the phone, user, token and app id, registers an SMS receiver and asks Play services for
 * user consent; a code from the consent result reaches the view through handleResult. checkPhone()
 * submits a four-character code and uses verifying to block duplicates, and the listener callbacks
 * clear that flag, report events and, on error 4501, run a used-account check before retrying.
 * onDestroy() undoes the receiver, tick callback and listener registration.
 */
package app.login.phone

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.base.BaseEntity
import app.charmap.SingleResourceFactory
import app.config13.Logger
import app.config13.ResourceUtils
import app.control.MediaController
import app.control.LoginCallbacks
import app.misc.MediaFactory
import app.flags.StringAppender
import app.googlelogin.ThirdLoginManager
import app.login.CountdownHolder
import app.login.CountdownTask
import app.login.SmsCodeRetriever
import app.login.UsedAccountChecker
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.StringDecoder
import app.support.FailureLogger
import androidx.activity.ComponentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.jalsazo.ext.model.ThirdInfo
import com.jalsazo.lib.frame.network.model.NetException
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SmsCodePresenter : BaseEntity<LoginView>, LoginPresenter {
    var phoneNumber: String? = null
    var userId: String? = null
    var sessionToken: String? = null
    var appId: String? = null
    var smsCode: String? = null
    var isPhoneBinding: Boolean = false
    /**
     * Only onCountdownTick sets this to true, once the countdown reaches zero; requestVerifyCode
     * clears it before sending, so each send needs another expiry.
     */
    @JvmField var canResend: Boolean = false
    /**
     * Set by checkPhone and cleared by the listener callbacks, or by the used-account callbacks
     * while a 4501 check is pending.
     */
    var verifying: Boolean = false

    /**
     * Cleared in onDestroy, after which the null checks below skip work that needs an activity.
     */
    var hostActivity: ComponentActivity?

    val loginRequester: UsedAccountChecker
    /**
     * Replaced on every login() call; handleResult and onDestroy do nothing while it is null.
     */
    var smsReceiver: SmsCodeRetriever? = null

    constructor(hostActivity: ComponentActivity, view: LoginView) : super(view) {
        this.hostActivity = hostActivity
        loginRequester = UsedAccountChecker(hostActivity)

        val lst = loginListener
        ThirdLoginManager.Holder.instance.addListener(lst)

        // If the shared timer already exists, startCountdown keeps its remaining time rather than
        // restarting from 180.
        startCountdown()
    }

    /**
     * Returns at once until the countdown has expired. The request is launched only when the host
     * is an AppCompatActivity, but the event below is sent in either case.
     */
    override fun requestVerifyCode() {
        if (!canResend) return
        canResend = false

        val tk = this.sessionToken
        val ac = StringDecoder.decode("")
        val ph = this.phoneNumber
        val ui = this.userId
        val ai = this.appId
        val owner: LifecycleOwner? = this.hostActivity as? AppCompatActivity
        if (owner != null) {
            owner.lifecycle.coroutineScope.launch(block = LoginVerifyCoroutine(ui, ph, tk, ac, ai, this, null) as suspend CoroutineScope.() -> Unit)
        }

        // Both branches send the same event name and key and differ only in the source value,
        // chosen by isPhoneBinding.
        if (this.isPhoneBinding) {
            val fromValue = StringDecoder.decode("nd_phonebi")
            val retry = StringDecoder.decode( "p_again_btnot")
            val factoryClass = SingleResourceFactory::class.java
            val service: Any = ServiceLocator.get(factoryClass)
            val fr = service

            val rep = (fr as SingleResourceFactory).create(retry)
            val om = StringDecoder.decode("omfr")
            rep.put(om, if (fromValue == null) StringDecoder.decode("") else fromValue)
            rep.send()
        } else {
            val fromValue = StringDecoder.decode("ginlo")
            val retry = StringDecoder.decode( "p_again_btnot")
            val factoryClass = SingleResourceFactory::class.java
            val service: Any = ServiceLocator.get(factoryClass)
            val fr = service

            val rep = (fr as SingleResourceFactory).create(retry)
            val om = StringDecoder.decode("omfr")
            rep.put(om, if (fromValue == null) StringDecoder.decode("") else fromValue)
            rep.send()
        }
    }

    override fun login(
        phoneNumber: String,
        userId: String,
        sessionToken: String,
        appId: String?,
        smsCode: String,
        isPhoneBinding: Boolean
    ) {
        // These fields are read later by checkPhone and by the failure listener's retries; smsCode
        // is not stored here but is handed to the receiver.
        this.phoneNumber = phoneNumber
        this.userId = userId
        this.sessionToken = sessionToken
        this.isPhoneBinding = isPhoneBinding
        this.appId = appId

        smsReceiver = SmsCodeRetriever()
        smsReceiver?.activity = hostActivity
        val intentFilter = IntentFilter(StringDecoder.decode("m.google.android.gms.auth.api.phone.SMS_RETRIEVEDco"))

        // On API 34 and above the receiver is registered as exported (the SMS comes from Play
        // services) with the sender permission. Below that, the platform
        // call is used with a sender permission and a null handler, so broadcasts arrive on the
        // main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            smsReceiver?.let {
                val activity = it.activity

                if (activity != null) {
                    activity.registerReceiver(it.smsReceiver, intentFilter, StringDecoder.decode("m.google.android.gms.auth.api.phone.permission.SENDco"), null, Context.RECEIVER_EXPORTED)
                }
            }
        } else {
            smsReceiver?.let {
                it.activity?.registerReceiver(it.smsReceiver, intentFilter,
                    StringDecoder.decode("m.google.android.gms.auth.api.phone.permission.SENDco"), null)
            }
        }

        // The view is read when a code arrives, so once onDestroy nulls the view or this callback,
        // delivery stops.
        smsReceiver?.let {
            it.onCodeReceived = { code ->
                view?.let {
                    it.fillCode(code)
                }
            }
            it.smsCode = smsCode
        }

        // Ask Play services to listen for the verification SMS.
        val activity = hostActivity
        // Without a host activity no consent request is made. A null sender means the prompt is
        // not limited to one number. Success and failure are only logged; the message itself comes
        // back through handleResult.
        val task: Task<Void>? = if (activity != null) SmsRetriever.getClient(activity).startSmsUserConsent(null) else null
        task?.addOnSuccessListener(SuccessLogger::invoke)
        task?.addOnFailureListener(FailureLogger())
    }

    override fun checkPhone(code: String) {
        val i = 13 - 2 % 13
        val s = "nd code  ->se".substring(0, i)
        Logger.logDebug(logTag, "nd code  ->se".substring(i, 13) + s)
        // Input that is not exactly four characters is ignored without any change, and a second
        // code while verifying is set is dropped.
        if (!TextUtils.isEmpty(code) && code.length == 4) {
            if (verifying) return

            smsCode = code
            verifying = true
            val i1 = 13 - 2 % 13
            val s3 = "eck_restorech".substring(0, i1)
            ThirdLoginManager.Holder.instance.loginWithThirdParty(phoneNumber, isPhoneBinding, userId, code, "eck_restorech".substring(i1, 13) + s3, appId)
        }
    }

    /**
     * Acts only on request code 2 with RESULT_OK and data. Everything the pattern matches is
     * removed from the message, and the rest is accepted only if it is exactly four digits; a
     * remainder of, say, five characters is ignored. The code is shown through onCodeReceived,
     * which does not call checkPhone.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smsReceiver?.let {
            // Check which request we're responding to
            if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra(StringDecoder.decode("m.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGEco"))

                val rgx = Regex(StringDecoder.decode("0-9]+[^")).replace(message ?: StringDecoder.decode(""), StringDecoder.decode(""))

                if (rgx.length == 4 && rgx.all { ch -> Character.isDigit(ch) }) {
                    it.onCodeReceived?.invoke(rgx)

                    val smsCode = it.smsCode
                    val eventName = StringDecoder.decode("p_autoot")

                    val factoryClass = SingleResourceFactory::class.java
                    val service: Any = ServiceLocator.get(factoryClass)
                    val fr = service

                    val rep = (fr as SingleResourceFactory).create(eventName)
                    val phr = StringDecoder.decode("omfr")
                    rep.put(phr, if (smsCode == null) StringDecoder.decode("") else smsCode)
                    rep.send()
                }
            }
        }


    }

    /**
     * Registered in the constructor and removed in onDestroy. In both callbacks, only type 1 does
     * more than log and clear verifying.
     */
    val loginListener: LoginCallbacks = object : LoginCallbacks() {
        override fun onLoginSuccess(
            loginType: Int, isLogin: Boolean, isPhoneNumber: Boolean,
            result: UserInfo, status: String?
        ) {
            val builder = StringBuilder()
            StringAppender.appendPart("LoginOrBindSuc -> type:on", 23, 25, "LoginOrBindSuc -> type:on".substring(0, 23), builder)
            builder.append(loginType)
            StringAppender.appendPart("is login:, ", 9, 11, "is login:, ".substring(0, 9), builder)
            Logger.logDebug(logTag, builder.append(isLogin).toString())
            // For type 1, result 1 is reported, loading is dismissed, and the shared countdown is
            // reset with its tick detached, so later timer ticks no longer update this view.
            when (loginType) {
                1 -> {
                    reportLogin(1, status)

                    var lv: LoginView? = view as? LoginView
                    if (lv != null) {
                        lv.dismissLoading()
                    }

                    val countdown = CountdownHolder.sharedTimer
                    countdown.reset()
                    countdown.onTick = null
                }
            }
            verifying = false

        }

        override fun onLoginFailed(
            type: Int,
            isLogin: Boolean,
            errorType: Int,
            errorMsg: String?,
            record: ThirdInfo?,
            msg: String?
        ) {
            val message = errorMsg ?: ""

            Logger.logDebug(logTag, MediaFactory.buildMessage("status:, ", StringBuilder().append(StringDecoder.decode("LoginOrBindFail -> type:on")).append(type).append(StringDecoder.decode("is login:, ")).append(isLogin), errorType, "msg:, ", message))
            when (type) {
                1 -> {
                    val smsCode = this@SmsCodePresenter.smsCode

                    // Error 4501 with a submitted code starts the used-account check instead of
                    // showing the error. The callbacks, in order: retry with a rotated literal as
                    // the fifth argument, retry with null there, clear verifying and open login
                    // through MediaController with "", -1 and true, or only clear verifying.
                    if (errorType == 4501 && smsCode != null) {
                        reportLogin(errorType, msg)
                        val onError: (Throwable) -> Unit = {
                            val fault4 = if (it !is NetException || it.message == null || it.message!!.isEmpty()) ResourceUtils.getString3(R.string.rsf) else {
                                val activity = this@SmsCodePresenter.hostActivity

                                val num = it.code?.toIntOrNull()
                                if (num != null) {
                                    num.toInt()
                                }
                                it.message
                            }
                            this@SmsCodePresenter.view?.clearInput()
                            showError(this@SmsCodePresenter, fault4)

                            this@SmsCodePresenter.verifying = false
                            Unit
                        }

                        // The second argument is userId concatenated directly with phoneNumber.
                        // The retries reuse the stored phone, binding flag, user id and app id
                        // together with the smsCode captured above.
                        loginRequester.checkUsedAccount("ph" + "one", userId + phoneNumber, smsCode,  false, {
                            val head = "storere".substring(0, 5)

                            ThirdLoginManager.Holder.instance.loginWithThirdParty(phoneNumber, isPhoneBinding, userId, smsCode, "storere".substring(5, 7) + head, appId)
                            Unit
                        }, {
                            ThirdLoginManager.Holder.instance.loginWithThirdParty(phoneNumber, isPhoneBinding, userId, smsCode, null, appId)
                            Unit
                        }, {
                            this@SmsCodePresenter.verifying = false

                            val mediaClass = MediaController::class.java
                            val service: Any = ServiceLocator.get(mediaClass)
                            val m2 = service as MediaController
                            m2.startLogin(this@SmsCodePresenter.hostActivity, "", -1, true)
                            Unit
                        }, {
                            this@SmsCodePresenter.verifying = false
                            Unit
                        })
                        // Returning here skips the reset below, so verifying stays set until one
                        // of the callbacks clears it or a retried login reports back.
                        return
                    } else {
                        // Any other type-1 failure, including 4501 with no stored code, clears the
                        // input and shows errorMsg, or the fallback string when errorMsg is null
                        // or empty.
                        view?.clearInput()
                        showError(this@SmsCodePresenter, message)
                    }
                }
            }

            // Not reached once checkUsedAccount is started, so verifying stays set while that
            // check is still pending.
            verifying = false
        }
    }

    /**
     * Sends one event with three values: the source, msg or a fallback when msg is null, and
     * login_retry as text. The source moves characters start to end in front of the first start
     * characters; for binding, start = 8 and end = 10, so the last two characters lead and the
     * first eight follow.
     */
    private fun reportLogin(login_retry: Int, msg: String?) {
        val source: String
        val start: Int
        val head: String
        val end: Int
        if (this.isPhoneBinding) {
            source = "nd_phonebi"
            start = 8
            head = "nd_phonebi".substring(0, 8)
            end = 10
        } else {
            source = "ginlo"
            start = 3
            head = "ginlo".substring(0, 3)
            end = 5
        }
        val om = source.substring(start, end) + head

        val replyNo = StringDecoder.decode("one_loginph")

        val factoryClass = SingleResourceFactory::class.java
        val service: Any = ServiceLocator.get(factoryClass)
        val fr = service


        val rep = (fr as SingleResourceFactory).create(replyNo)
        val phr = StringDecoder.decode("omfr")
        rep.put(phr, if (om == null) StringDecoder.decode("") else om)

        val phr1 = StringDecoder.decode("enesc")
        val result = if (msg == null) StringDecoder.decode("") else msg
        rep.put(phr1, result)

        val phr2 = StringDecoder.decode("deco")

        rep.put(phr2, login_retry.toString())

        rep.send()
    }

    /**
     * The timer lives in CountdownHolder, so it outlives a single presenter. The tick callback is
     * replaced with this presenter's, and the current remaining seconds are shown at once. A new
     * Timer is created only when none exists: it is set to 180 seconds, and CountdownTask is
     * scheduled with no delay and a period of 1000 ms.
     */
    fun startCountdown() {
        val countdown = CountdownHolder.sharedTimer
        countdown.onTick = { remainingTime ->
            onCountdownTick(remainingTime)
        }
        onCountdownTick(countdown.remainingSeconds)

        if (countdown.timer == null) {
            countdown.remainingSeconds = 180
            countdown.timer = Timer()

            val timer = countdown.timer

            timer?.schedule(CountdownTask(countdown), 0, 1000)
        }
    }

    /**
     * A value of zero or below enables resend and calls showLoading; otherwise the value is shown,
     * so 42 gives showCountdown(42). Nothing reaches the view when it is null or not a LoginView.
     */
    fun onCountdownTick(remainingTime: Int) {
        if (remainingTime <= 0) {
            var lv: LoginView? = view as? LoginView
            if (lv != null) {
                lv.showLoading()
            }
            canResend = true
        } else {
            var lv: LoginView? = view as? LoginView
            if (lv != null) {
                lv.showCountdown(remainingTime)
            }
        }
    }

    /**
     * The receiver is unregistered through its own activity reference, which login() set, so
     * clearing hostActivity first does not stop it. Exceptions from unregistering are logged, not
     * rethrown.
     */
    override fun onDestroy() {
        hostActivity = null
        smsReceiver?.let {
            try {
                it.activity?.unregisterReceiver(it.smsReceiver)
                it.activity = null
                it.onCodeReceived = null
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
        // The shared timer keeps running; only this presenter's callback is detached.
        CountdownHolder.sharedTimer.onTick = null
        val mgr = ThirdLoginManager.Holder.instance
        val lst = loginListener
        mgr.listeners?.remove(lst)
        view = null
    }


    companion object {
        @JvmField
        val logTag: String

        init {
            val i = 13 - 2 % 13
            val s = "dePresenterCo".substring(0, i)
            logTag = "dePresenterCo".substring(i, 13) + s
        }

        /**
         * Does nothing unless the view is a LoginView. A null or empty message falls back to
         * R.string.rsf from the host activity, or to an empty toast once the host is gone.
         */
        fun showError(presenter: SmsCodePresenter, msg: String?) {
            var lv: LoginView? = presenter.view as? LoginView
            if (lv != null) {
                var content: String
                val localMsg = msg
                if (localMsg == null || localMsg.isEmpty()) {
                    val contex = presenter.hostActivity
                    val str =
                        if (contex != null) contex.getString(R.string.rsf) else ""
                    content = str ?: ""
                } else {
                    content = localMsg
                }

                lv.showToast(content)
            }
        }
    }
}
