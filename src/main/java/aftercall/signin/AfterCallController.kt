/*
 * Checks the daily sign-in status and handles after-call follow notifications, as a presenter tied
 * to a view and a lifecycle owner. onAttached collects after-call actions. For the follow action
 * it either opens the follow-guide dialog on the top activity or, while the app is in the
 * background, stores the follow data in PlatformUtils. Two paths call checkSignInStatus: onResumed
 * from the second resume on, and a payment event received over the event bus. checkSignInStatus
 * asks the server for the check-in status and may show the sign-in dialog. initView must run
 * before any check, since the check reads the lateinit view model it assigns.
 */
package aftercall.signin

import app.lens.AfterCallLenses
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api3.UserApi
import app.net9.ApiServiceFactory
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.platform.PlatformUtils
import app.config13.ActivityStack
import app.config13.DateUtils2
import app.config13.Logger2 as Logger
import app.settings.AppFlags
import app.dialogs.SignInDialog
import app.event4.SingleState
import app.follow3.FollowGuideDialog
import kotlinx.coroutines.CoroutineStart
import app.kv.KvStore
import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus
import notify.AfterCallAction
import notify.NotifyAfterCallAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.base3.LifecycleViewPresenter
import app.profile2.SignInViewModel
import app.profile2.VipPromotionViewModel
import app.call.DeviceEnvChecker
import app.config11.TaskStatusHolder
import text.StringCodec
import app.draw.AppUtils
import androidx.lifecycle.lifecycleScope

@BindEventBus
class AfterCallController(view: View, owner: LifecycleOwner, autoAttach: Boolean) :
    LifecycleViewPresenter(view, owner, autoAttach) {

    /**
     * True between onResumed and onPaused; a payment event runs the check at once only while this
     * is true, otherwise the check waits for the next resume.
     */
    var isVisible = false
    lateinit var signInViewModel: SignInViewModel
    /**
     * Never reset, so every resume after the first triggers a check.
     */
    var resumeCount = 0
    internal lateinit var followViewModel: VipPromotionViewModel
    /**
     * Set by each payment event and cleared only after a non-null status has been handled; while
     * true the daily limit is bypassed and the request and dialog use the payment variants.
     */
    var isPaySuccess = false

    override fun onDetach() {
    }

    override fun onPaused() {
        isVisible = false
    }

    override fun onAttached() {
        // Collection runs in the lifecycle owner's scope, so it stops with that owner; actions
        // other than the follow action are only logged.
        AfterCallLenses.afterCallActionLens.collectEvents(lifecycleOwner.lifecycleScope) { notifyAction: NotifyAfterCallAction, _: Boolean ->
            Logger.d("Co" + "mmonDialogMainController", "no" + "tifyAfterCallAction=" + notifyAction)
            if (notifyAction.action == AfterCallAction.AFTER_CALL_ACTION_FOLLOW) {
                // Foreground state decides between showing the dialog now and storing the data for
                // later.
                val inBackground = !ActivityStack.isForeground
                var data: AfterCallActionFollowData? = null
                if (!inBackground) {
                    val topActivity = ActivityStack.getTopContext(false)
                    if (topActivity != null) {
                        // The as? cast gives null when the top context is not a FragmentActivity,
                        // and that null is still passed to FollowGuideDialog.show.
                        val fragmentActivity = topActivity as? FragmentActivity
                        val follow = notifyAction.data_?.followData
                        if (follow != null) {
                            val uid = follow.uid
                            val anchorUid = follow.anchor_uid
                            val anchorNickname = follow.anchor_nickname
                            val anchorAvatar = follow.anchor_avatar
                            val isTransfer = follow.is_transfer
                            val agentUid = follow.agent_uid
                            // The constructor takes the anchor fields first, then agentUid, uid
                            // and isTransfer, which is not the order they are read in.
                            data = AfterCallActionFollowData(anchorUid, anchorNickname, anchorAvatar, agentUid, uid, isTransfer)
                        }
                        // Called even when data stayed null because the action carried no follow
                        // payload.
                        FollowGuideDialog.show(fragmentActivity, data)
                    }
                } else {
                    Logger.d("Co" + "mmonDialogMainController", "sh" + "owFollowGuideDialog cache data")
                    val follow = notifyAction.data_?.followData
                    if (follow != null) {
                        val uid = follow.uid
                        // Without a foreground activity, the follow data is stored in
                        // PlatformUtils.afterCallFollowData instead. It is null when the
                        // notification carried no follow payload.
                        val anchorUid = follow.anchor_uid
                        val anchorNickname = follow.anchor_nickname
                        val anchorAvatar = follow.anchor_avatar
                        val isTransfer = follow.is_transfer
                        val agentUid = follow.agent_uid
                        // Built with the same argument order as in the foreground branch.
                        data = AfterCallActionFollowData(anchorUid, anchorNickname, anchorAvatar, agentUid, uid, isTransfer)
                    }
                    // Shown later, once an activity is in the foreground again
                    PlatformUtils.afterCallFollowData = data
                }
            }
        }
    }

    override fun onResumed() {
        isVisible = true
        // The first resume does not trigger a sign-in check
        if (resumeCount > 0) {
            checkSignInStatus()
        }
        resumeCount++
    }

    override fun initView(view: View) {
        // Both view models are scoped to the host activity, so this presenter shares them with
        // anything else that uses that activity's provider.
        signInViewModel = ViewModelProvider(activity)[SignInViewModel::class.java]
        followViewModel = ViewModelProvider(activity)[VipPromotionViewModel::class.java]
    }

    fun checkSignInStatus() {
        // A stored value of 0 makes the check return early unless a payment is pending.
        val lastShowDate = KvStore.getLong(StringCodec.decode("y_sign_in_last_show_dateke"))
        val tag = StringCodec.decode("gnInControllerSi")
        val builder = StringBuilder()
        builder.append(StringCodec.decode("eckSignInStatus isFirstPay=ch"))
        builder.append(isPaySuccess).append(StringCodec.decode("sSignInShow= i"))
        Logger.d(
            tag,
            builder.append(isVisible).append(StringCodec.decode("astShowDate= l")).append(lastShowDate).toString()
        )
        // Without a fresh payment the check runs only once a day after a previous show
        if (!isPaySuccess) {
            if (lastShowDate == 0L) {
                return
            }
            // Example: a value from earlier today returns, a value from yesterday lets the request
            // go ahead, and a value later than now also returns through the second test. A
            // negative value matches neither test and goes ahead.
            if (lastShowDate > 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                if (DateUtils2.isSameDay(currentTimeMillis, lastShowDate) || currentTimeMillis <= lastShowDate) {
                    return
                }
            }
        }
        // The source sent to the server depends only on whether a payment is pending.
        val source = if (isPaySuccess) StringCodec.decode("chargere") else StringCodec.decode("oss_daycr")
        val viewModel = signInViewModel
        val hasSimCard: Boolean
        val isRoot: Boolean
        val isVpn: Boolean
        // The debug flags replace the device checks while the egg switch is on. Otherwise they
        // are read directly from the device.
        if (AppFlags.isEggEnabled()) {
            hasSimCard = AppFlags.isSimEnabled()
            isRoot = AppFlags.isRoEnabled()
            isVpn = AppFlags.isVpEnabled()
        } else {
            hasSimCard = DeviceEnvChecker.hasSimCard()
            isRoot = DeviceEnvChecker.isRooted()
            isVpn = DeviceEnvChecker.isUsingProxy()
        }
        // The request sends the source together with the three environment flags chosen above.
        val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(UserApi::class.java, true, true).getCheckInStatus(source, hasSimCard, isRoot, isVpn))
        // The request is launched in the sign-in view model's scope, while its results are
        // observed against this presenter's lifecycle owner.
        resource.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        resource.dataEvents.observe(lifecycleOwner) { result ->
            val status = result as SignInStatus?
            if (status != null) {
                // A null result changes nothing, so isPaySuccess stays set for the next check; a
                // non-null status is stored here whether or not the dialog is shown.
                TaskStatusHolder.signInStatus = status.status
                val showSignIn = status.showSignIn()
                if (showSignIn) {
                    val suffix: String
                    val prefix: String
                    if (isPaySuccess) {
                        suffix = "ter_recharge"
                        prefix = "af"
                    } else {
                        suffix = "en_application"
                        prefix = "op"
                    }
                    // The dialog source is built as prefix followed by suffix, the opposite of the
                    // order they are assigned in, and differs between payment and daily checks.
                    SignInDialog.show(activity, prefix + suffix)
                    Logger.d("Si" + "gnInController", "sh" + "owSignInDialog")
                }
                if (isPaySuccess) {
                    // Only after a payment is the status marked as checked in and posted on the
                    // event bus.
                    status.isCheckIn = true
                    EventBusHelper.post(status)
                }
                // Cleared after every non-null status, so the next check falls back to the daily
                // limit.
                isPaySuccess = false
            }
        }
    }

    /**
     * Delivered on the main thread, the same thread as the lifecycle callbacks that read isVisible
     * and isPaySuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(singleState: SingleState) {
        // Each event overwrites the flag, so a later event without a payment clears an earlier one
        // that has not been handled yet.
        isPaySuccess = singleState.isPaySuccess()
        val tag = StringCodec.decode("gnInControllerSi")
        val builder = StringBuilder()
        builder.append(StringCodec.decode("ySuccessEvent isShow=pa"))
        builder.append(isVisible).append(StringCodec.decode("otalPurchaseTimes= t"))
        builder.append(singleState.count).append(StringCodec.decode("sFirstPay= i"))
        builder.append(isPaySuccess)
        Logger.d(tag, builder.toString())
        // When hidden, the flag stays set until the next onResumed runs the check.
        if (isVisible) {
            checkSignInStatus()
        }
        // The local task state is updated at once, independent of the server check started above.
        if (isPaySuccess) {
            TaskStatusHolder.signInStatus = 1
            TaskStatusHolder.setTaskStatus(true)
        }
    }
}
