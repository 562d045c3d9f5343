/*
 * Abstract base for a one-to-one audio or video call screen: it reads the call parameters from the
 * launching intent, asks for the media permissions the call type needs, and tears the call state
 * down when resources are released. initConfig runs parseIntent before the base setup, so the
 * parsed fields are set before anything that setup triggers. Permission results go from
 * onRequestPermissionsResult to the EasyPermissions library, which calls back onPermissionsGranted
 * or onPermissionsDenied, and only request code 1366 is acted on. lazyHolder is switched on in
 * onPostInit and off in releaseResources, and its callback finishes the activity. A LogoutEvent is
 * forwarded to the subclass's onLogout.
 */
package app.call4

import android.view.View
import android.view.WindowManager
import app.config13.CallCounter
import app.analytics4.EventLogger
import app.base3.BaseActivity
import app.base3.LtrDialog
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.callreport.ChatStateManager
import callstate.CallListeners
import app.call.DismissHandler
import app.config11.CallScene
import app.config11.CallType
import app.dialog4.PermissionUtils
import app.event4.CallEndEvent
import events.LogoutEvent
import app.gift7.ConfigFlags
import app.gift7.PayLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.media.labels.AutoCallLabels
import app.media.labels.ChatMediaLabels
import app.media.labels.MediaTypeLabels
import logging.LogJoiner
import max.LoginStateObserver
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.Transfer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import stats.PermissionStats
import strings.StringDecoder
import text.TextJoiner
import timing.TheSpUtils
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import app.config13.Logger2 as Logger
import app.config13.ScreenshotSettings

/**
 * Subclasses must implement onLogout, which onLogoutEvent calls on the main thread when a
 * LogoutEvent is posted.
 */
@AutoRegister
abstract class AvCallActivity : BaseActivity(), PermissionHelper.PermissionCallbacks {
    /**
     * Required: if it is null or empty, parseIntent reports an event and finishes the activity.
     */
    @JvmField var targetUid: String? = null
    /**
     * After parseIntent a missing extra is replaced by a StringDecoder result rather than left as
     * null.
     */
    @JvmField var channelId: String? = null
    var agoraToken: String? = null
    var dialogWaitSeconds: Int? = null
    @JvmField var incoming = false // 接听是true  发起通话是false
    var signal = 0
    var isEnough = false
    /**
     * Falls back to 30 when the intent carries no rate.
     */
    @JvmField var rate = 0
    /**
     * Set only after parseIntent passes the targetUid check; when that check fails this stays
     * uninitialized, and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var sceneHandler: MediaTypeLabels

    @JvmField var callFrom: String? = null
    var callType: CallType = CallType.VIDEO
    /**
     * Stays -1 when the intent has no call code.
     */
    var callCode = -1
    /**
     * Built from callType while callType is still VIDEO; parseIntent replaces it with the intent's
     * value or a new VIDEO default.
     */
    @JvmField var callExtraInfo: CallExtraInfo = CallExtraInfo(callType)

    var lineStatus = false
    /**
     * -1 means the intent supplied no request time.
     */
    var requestCallTime: Long = -1L
    /**
     * The callback finishes the activity; observation is turned on in onPostInit and off in
     * releaseResources.
     */
    val lazyHolder = LoginStateObserver { finish() }

    /**
     * Empty and without super, so the back action does not close the call screen.
     */
    override fun onBackPressed() {
    }
    /**
     * Kept so checkPermissions can see an open dialog and not stack a second one.
     */
    var permissionDialog: LtrDialog? = null

    override fun setupViews() {
        TheSpUtils.lastCheckTime = System.currentTimeMillis()

        ConfigFlags.enabled = false
    }

    override fun onPrepareData() {
        // Lets the call screen appear over the lock screen, dismiss the keyguard, wake the display
        // and keep it on while the call is shown.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // FLAG_SECURE blocks screenshots and screen capture of the call while the setting is off.
        if (!ScreenshotSettings.isScreenshotEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        checkPermissions()

    }

    final override fun afterInitViews() {
    }

    final override fun onPostInit() {
        // Pairs with observeOnlineStatus(false) in releaseResources.
        lazyHolder.observeOnlineStatus(true)
    }

    abstract fun onLogout()


    override fun initConfig(view: View?) {
        // parseIntent must run first so the base setup sees the parsed fields; super.initConfig
        // still runs even when parseIntent has already called finish.
        parseIntent()
        super.initConfig(view)
    }

    open fun parseIntent() {
        // Counted on every parse, including the ones that then finish for a missing target.
        CallCounter.count++
        dialogWaitSeconds = intent.getIntExtra(StringDecoder.decode("Y_DIALOG_WAIT_SECONDKE"), 0)
        targetUid = intent.getStringExtra(StringDecoder.decode("Y_TARGET_UIDKE"))
        channelId = intent.getStringExtra(StringDecoder.decode("Y_CHANNEL_IDKE")) ?: StringDecoder.decode("")
        agoraToken = intent.getStringExtra(StringDecoder.decode("Y_AGORA_TOKENKE")) ?: StringDecoder.decode("")
        signal = intent.getIntExtra(StringDecoder.decode("Y_SIGNALKE"), 0)
        lineStatus = intent.getBooleanExtra(StringDecoder.decode("LINE_STATUSON"), false)
        callCode = intent.getIntExtra(StringDecoder.decode("Y_CALL_CODEKE"), -1)
        val retry = intent.getIntExtra(StringDecoder.decode("Y_RETRYSECKE"), -1)
        // A missing extra yields a VIDEO CallExtraInfo, so callType below also becomes VIDEO.
        callExtraInfo = intent.getParcelableExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"))
            ?: CallExtraInfo(CallType.VIDEO)
        // The event carries the channel id and call tag id. The return skips every later field, so
        // incoming, isEnough and rate keep their defaults.
        if (targetUid.isNullOrEmpty()){
            //touid为空，上报，发起通话参数错误
            val eventLogger = EventLogger(StringDecoder.decode("rget_uid_is_nullta"))

            eventLogger.putParam(StringDecoder.decode("at_idch"), channelId)
            eventLogger.putParam(StringDecoder.decode("ll_tag_idca"), callExtraInfo.callTagId)
            EventLogger.sendDefault(eventLogger, false, 3)
            finish()
            return
        }
        val transfer: Transfer? = intent.getParcelableExtra(StringDecoder.decode("Y_CALL_transferKE"))
        // callType always follows callExtraInfo, so it is VIDEO when the extra was missing.
        callType = callExtraInfo.callType
        // The AutoCall scene gets ChatMediaLabels, and every other scene gets AutoCallLabels.
        sceneHandler = when (callExtraInfo.callScene) {
            CallScene.AutoCall -> {
                ChatMediaLabels()
            }
            else -> {
                AutoCallLabels()
            }
        }
        incoming = intent.getBooleanExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), false)
        isEnough = intent.getBooleanExtra(StringDecoder.decode("Y_IS_ENOUGHKE"), false)
        rate = intent.getIntExtra(StringDecoder.decode("Y_RATEKE"), 30)
        callFrom = intent.getStringExtra(StringDecoder.decode("Y_CALL_FROMKE"))

        requestCallTime = intent.getLongExtra(StringDecoder.decode("Y_REQUEST_CALL_TIMEKE"), -1L)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The log tag is built from two substrings of the literal.
        val tag = "llAVActivityCa".substring(12, 14) + "llAVActivityCa".substring(0, 12)
        LogJoiner.logJoined("stroy callde", 10, 12, "stroy callde".substring(0, 10), tag)
    }

    final override fun getBackgroundResource(): Int {
        return R.drawable.g1l
    }

    final override fun shouldUseLightStatusBar(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        onLogout()
    }

    /**
     * Order: stop online observation, mark the chat status off for the call tag (an empty string
     * when it is null), post CallEndEvent, restart the coin refresh, then notify call listeners.
     */
    override fun releaseResources() {
        super.releaseResources()
        lazyHolder.observeOnlineStatus(false)
        ChatStateManager.getInstance().updateAvChatStatus(
            "ll_onDestroyCa".substring(12, 14) + "ll_onDestroyCa".substring(0, 12),
            callExtraInfo.callTagId ?: "",
            false
        )
        callExtraInfo.callRebateMinute
        EventBusHelper.post(CallEndEvent())
        // Any earlier balance refresh is cancelled before a new one starts, so at most one job is
        // held in CoinBalanceRepository.scope.
        CoinBalanceRepository.scope?.cancel(null)
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
        // Every registered listener gets onComplete after the refresh job is launched.
        for (listener in CallListeners.listeners) {
            listener.onComplete()
        }
    }

    /**
     * Audio calls ask for one permission and every other call type asks for two. For example,
     * callType AUDIO gives a one-element array, and VIDEO gives two elements.
     */
    fun checkPermissions() {
        val permissions: Array<String> =
            if (callType == CallType.AUDIO) arrayOf(
                "droid.permission.RECORD_AUDIOan".substring(29, 31) + "droid.permission.RECORD_AUDIOan".substring(0, 29)
            )
            else arrayOf(
                "droid.permission.RECORD_AUDIOan".substring(29, 31) + "droid.permission.RECORD_AUDIOan".substring(0, 29),
                "droid.permission.CAMERAan".substring(23, 25) + "droid.permission.CAMERAan".substring(0, 23)
            )

        if (!PermissionUtils.hasAllPermissions(permissions)) {
            // A dialog already on screen is left alone, so repeated checks from onRestart or a
            // denial do not open duplicates.
            if (permissionDialog != null && permissionDialog!!.isShowing) return
            // Request code 1366 is the value the permission callbacks filter on.
            permissionDialog = PermissionUtils.showPermissionRequestDialog(
                this, permissions, 1366, "llca".substring(2, 4) + "llca".substring(0, 2), 8
            )
            permissionDialog!!.setOnCancelListener(CallDismissListener())
            permissionDialog?.setOnDismissListener(DismissHandler(this, 1))
            PermissionStats.onRequest("CallIn".substring(4, 6) + "CallIn".substring(0, 4))
        } else {
            // Once everything is granted, any open request dialog is closed.
            permissionDialog?.dismiss()
        }
    }


    /**
     * Permissions are rechecked on return to the screen only in special mode.
     */
    protected final override fun onRestart() {
        super.onRestart()
        if (PermissionUtils.isSpecialModeActive()) {
            checkPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the pay-in-progress flag whenever the call screen resumes.
        PayLauncher.payInProgress.set(false)
    }

    /**
     * 拒绝权限回调
     *
     * @param perms       拒绝的权限名
     */
    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Logger.log(StringDecoder.decode("llAVActivityCa"), StringDecoder.decode("-onPermissionsDenieddq"))
        // Only the call's own request is counted. In special mode a denial runs the check again,
        // which reopens the dialog if permissions are still missing.
        if (1366 == requestCode) {
            PermissionStats.onResult(StringDecoder.decode("CallIn"), StringDecoder.decode("niedDe"))
            if (PermissionUtils.isSpecialModeActive()) {
                checkPermissions()
            }
        }
    }

    /**
     * 同意权限的回调
     *
     * @param perms       所有正常的权限
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Logger.log(StringDecoder.decode("llAVActivityCa"), StringDecoder.decode("-onPermissionsGranteddq"))
        // A grant is only recorded here; the dialog closes on a later checkPermissions.
        if (1366 == requestCode) {
            PermissionStats.onResult(StringDecoder.decode("CallIn"), StringDecoder.decode("antedGr"))
        }
    }

    /**
     * 权限回调方法
     *
     * @param requestCode  请求权限的requestCode
     * @param permissions  请求的权限列表
     * @param grantResults 权限的返回结果
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // super runs first, then the permission list is logged, then EasyPermissions dispatches to
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val tag = "llAVActivityCa".substring(12, 14) + "llAVActivityCa".substring(0, 12)
        val builder = StringBuilder()
        TextJoiner.appendJoined(
            "-onRequestPermissionsResult permissions=dq", 40, 42,
            "-onRequestPermissionsResult permissions=dq".substring(0, 40), builder
        )
        Logger.log(tag, builder.append(permissions.contentToString()).toString())
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
