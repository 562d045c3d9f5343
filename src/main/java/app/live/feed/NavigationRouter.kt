/*
 * Implements CallNavigator by routing each request to an activity launcher, repository, dialog
 * helper or fragment transaction, so most methods are thin one-call delegations. Several methods
 * read ActivityStack to decide whether to act, for example by checking which activity is on top or
 * whether one is present in the stack. Gift panel handling is shared across methods: bindCallState
 * adds or updates a GiftPanelFragment found by tag and sets its viewInitialized flag,
 * isDialogShowing reads that flag, and endSession notifies the gift fragment. Upload-related
 * methods report outcomes only through the MutableLiveData<UploadStatus> they are given. Coroutine
 * work runs in the caller's lifecycle scope, except the coin refresh job, which runs in
 * GlobalScope and is tracked in CoinBalanceRepository.scope.
 */
package app.live.feed

import kotlinx.coroutines.CoroutineScope
import app.analytics4.EventLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.MutableLiveData
import app.call.activity.CallActivity
import account.login.ui.LoginActivity
import app.coroutine.impl.ChatActivity
import app.main.activity.MainActivity
import app.live.user.UserInfoActivity
import app.call.activity.CallUiActivity
import app.call.activity.FakeCallActivity
import app.telnerix.ui.TelneRixActivity
import app.telnerix.ui.SplashActivity
import app.hosts.HostProvider
import com.jalsazo.lib.ralratia.ServiceLocator
import app.telnerix.ui.WebPageActivity
import bridge.js.BridgeActivity
import app.live.main.ui.activity.debug.DebugToolsActivity
import app.live.user.PreviewActivity
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import app.feature.live.stream.ui.LiveStreamActivity
import app.live.room.audience.ui.LiveAudienceActivity
import app.call3.CallHelper
import app.config11.CallScene
import app.live.anchorcover.WallLockDialogHandler
import android.app.Dialog
import notify.NotifyPopupPush
import android.view.LayoutInflater
import app.config13.ActivityStack
import app.config13.DialogHelper
import app.follow5.LogoutManager
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import decode.StringDecoder
import app.kv.DeviceUtils
import app.dialog4.BridgeWebFragment
import app.dialog4.CampaignRewardLauncher
import app.dialog4.GuideDialogHelper
import app.dialog4.LogAndDismissClick
import app.dialog4.RejectDismissClick
import app.dialog4.ReportDecisionCoroutine
import app.dialog4.BindingDialogFactory
import live.party.ParamTag
import app.bus.EventBus
import app.follow3.FollowGuideDialog
import live.room.ui.RechargeRewardController
import app.live.model2.MicGiftRecord
import app.chat3.GiftPanelFragment
import kotlinx.coroutines.Dispatchers
import app.util.ActivityHelper
import app.callreport.AppClock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.live.ui.LiveRoomActivity
import logging.ErrorLogger
import logs.MessageLogger
import logtext.FlagTextBuilder
import logtext.SwappedLog
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.call.ShowMissedOutboundCallModel
import jalsazo.camvideo.live.data.model.follow.AfterCallActionFollowData
import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import app.callreport2.MissedCallFragment
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.LiveAuditState
import app.gift7.ChatSource
import app.gift7.PayLauncher
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.style.PictureSelectorUIStyle
import app.base3.LtrDialog
import app.follow5.FollowCache
import app.follow5.GiftRepository
import app.follow5.PermissionGates
import app.follow5.UserRepository
import app.live3.RoomReporter
import app.call.DeviceEnvChecker
import app.call.FileUploadJob
import app.call.IntimacyNavigator as RouterInvoker
import share.ShareHelper
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import app.telemetry2.ActivityTracker
import text.TextAssembler
import app.profile2.MediaUploadViewModel
import app.util5.CommonUtils
import app.ui4.ViewUtils
import app.ui4.ViewUtils.startFadeAnimation
import app.chat2.MicGiftSelectPanel
import app.chat2.UploadItemHolder

/**
 * [CallNavigator] implementation for page jumps, panels and dialogs.
 */
class NavigationRouter : CallNavigator {

    /**
     * Reads the value held by autoTicketLazy and returns whether it is in the test group; nothing
     * here checks call permission directly.
     */
    override suspend fun checkCallPermission(): Boolean {
        return PermissionGates.autoTicketLazy.value.isTestGroup()
    }

    /**
     * When the activity is unavailable, this reports a failed UploadStatus and returns. Otherwise
     * it attaches an UploadItemHolder to the activity's content view, with a MediaUploadViewModel
     * scoped to that activity, and starts the upload UI.
     */
    override fun showIncomingCall(activity: FragmentActivity, listener: MutableLiveData<UploadStatus>) {
        if (DeviceUtils.isUnavailable(activity)) {
            val default = "load cancel.up"
            val head = default.substring(0, 12)
            // The false flag marks a failure, and the message is built by putting characters 12 to
            // 14 in front of the first twelve. postValue lets the listener be updated from any
            // thread; observers receive the value on the main thread.
            listener.postValue(UploadStatus(false, default.substring(12, 14) + head))
            return
        }
        // Because ViewModelProvider is keyed on the activity, repeated calls get the same
        // MediaUploadViewModel for as long as that activity lives.
        val viewModel = ViewModelProvider(activity)[MediaUploadViewModel::class.java]
        val uploadHolder = UploadItemHolder(activity.findViewById<View>(android.R.id.content), activity, viewModel)
        val default = "pServiceImplAp"
        val tagHead = default.substring(0, 12)
        // The log tag is built by moving the last two characters of the fourteen-character string
        // in front of the first twelve.
        val logTag = default.substring(12, 14) + tagHead
        val default2 = ""
        val messageHead = default2.substring(0, 16)
        Logger2.debug(logTag, default2.substring(16, 18) + messageHead)
        // UploadResultListener joins the caller's LiveData with this holder, so results from
        // showUploadState reach the caller.
        val resultListener = UploadResultListener(listener, uploadHolder)
        uploadHolder.selectMode = 3
        uploadHolder.timeLimit = 60
        uploadHolder.source = "${""}${""}"
        uploadHolder.showUploadState(resultListener)
    }

    /**
     * Starts DebugToolsActivity from the given login activity; the safe call makes a null activity
     * a no-op.
     */
    override fun setCallListener(activity: LoginActivity?) {
        activity?.startActivity(Intent(activity, DebugToolsActivity::class.java))
    }

    /**
     * Acts only when the top activity is a LiveRoomActivity or PrivateRoomActivity; for any other
     * top activity, or none, the method does nothing.
     */
    override fun bindCallState(request: MicGiftRecord) {
        val top = ActivityStack.topActivity
        if (top is LiveRoomActivity || top is PrivateRoomActivity) {
            // Cancels the previous coin refresh job first, so the field always holds the newest
            // job and the older one does not keep running. When the field is null, nothing is
            // cancelled.
            CoinBalanceRepository.scope?.cancel()
            CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
            // This cast throws ClassCastException if either room activity is not a
            // FragmentActivity.
            val activity = top as FragmentActivity
            val tag = StringDecoder.decode("ft_fraggi")
            val panel = activity.supportFragmentManager.findFragmentByTag(tag)
            val containerId = request.slot
            // The container id comes from request.slot; the new-panel path below also adds the
            // fragment into this container.
            val container = top.findViewById<ViewGroup>(containerId)
            val from = request.giftIconUrl
            // An existing GiftPanelFragment under the tag is updated in place and the method
            // returns; only when none exists does it fall through to a new transaction.
            if (panel is GiftPanelFragment) {
                // Reuse the open panel and refresh it with the new request.
                container.startFadeAnimation(showGiftPanel = GiftPanelHider(container))
                val targetId = request.nickname
                val micUser = request.userInfo
                val micIndex = request.giftCount
                val actionIndex = request.price
                // Computed before anything on the panel is updated, so it compares the panel's old
                // action index with request.price. Both refresh steps further down depend on this
                // result.
                val actionChanged = panel.getActionIndex() != actionIndex
                panel.userId = targetId
                panel.micUserInfo = micUser
                panel.roomType = micIndex
                val tabTag = request.giftUrl
                panel.giftGroupKey = tabTag
                panel.source = request.avatarUrl
                panel.fromType = from
                // Stores the new action index in the panel's arguments so it stays with the
                // fragment; when arguments is null, nothing is stored.
                panel.arguments?.putInt("${""}lect_gift_for_action_index", actionIndex)
                // The anchor is looked up by request.seatIndex in the panel's host activity, and
                // it is null if the panel is not attached.
                val anchor = panel.activity?.findViewById<ViewGroup>(request.seatIndex)
                panel.giftController?.setData(anchor, panel.scene, targetId, micUser, panel.channelId ?: "", micIndex)
                // A micIndex of -1 or lower skips mic selection. Otherwise the MicGiftSelectPanel
                // is created once, reused afterward, and given the selectable users. rootView!!
                // throws if the panel has no view yet.
                if (micIndex > -1) {
                    if (panel.micSelectPanel == null) {
                        panel.micSelectPanel = MicGiftSelectPanel(panel.rootView!!, panel)
                    }
                    panel.micSelectPanel?.updateSelectableUsers(micIndex, from, micUser, !panel.hasActionIndex())
                }
                // isDialogShowing reports true only after this flag is set.
                panel.viewInitialized = true
                panel.reportShowGiftPanel()
                if (actionChanged) {
                    panel.updateSendButton()
                }
                if (actionChanged) {
                    panel.needTabRefresh = true
                    panel.loadGiftsWithSingleTab(false)
                }
                // Tab choice follows a priority order: a non-blank giftUrl selects the matching
                // tab, otherwise vip selects the bag tab, otherwise the first tab and the first
                // gift are selected.
                if (!tabTag.isNullOrBlank()) {
                    if (!panel.giftGroupKey.isNullOrBlank()) {
                        val tabLayout = panel.tabLayout
                        if (tabLayout != null) {
                            // A linear scan selects the first tab whose tag, turned into a string,
                            // equals giftGroupKey. For example, with tabs tagged "a" and "b" and
                            // key "b", index 1 is selected. If no tab matches, no tab changes, but
                            // selectGiftById still runs.
                            var i = 0
                            val size = tabLayout.tabCount
                            while (i < size) {
                                val tab = tabLayout.getTabAt(i)
                                if (tab?.tag.toString() == panel.giftGroupKey) {
                                    tabLayout.getTabAt(i)?.select()
                                    break
                                }
                                i++
                            }
                            panel.selectGiftById()
                            // If tabLayout is null, execution instead reaches the return below
                            // without selecting any tab or gift.
                            return
                        }
                    }
                } else if (request.vip) {
                    panel.bag?.select()
                } else {
                    val tabLayout = panel.tabLayout
                    if (tabLayout != null && tabLayout.tabCount > 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0))
                    }
                    panel.selectGift(0)
                }
                return
            }
            // New-panel path: the container is made visible before the transaction runs, so the
            // fragment has a visible place to appear.
            ViewUtils.setVisible(container)
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("ow giftPanel2 from=sh") + from)
            val panelTag = StringDecoder.decode("ft_fraggi")
            val panelArgs = GiftArgsBundler(request)
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            val existing = supportFragmentManager.findFragmentByTag(panelTag)
            // A fragment already registered under this tag is shown rather than added a second
            // time.
            if (existing != null) {
                transaction.show(existing)
            } else {
                // The panel is created by class, and its arguments come from GiftArgsBundler,
                // built from the request.
                transaction.add(containerId, GiftPanelFragment::class.java, panelArgs.invoke(), panelTag)
            }
            // commitAllowingStateLoss avoids an IllegalStateException after the activity's state
            // has been saved, but the change can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun startCall(activity: FragmentActivity, s: String, i: Int, s1: String, s2: String, s3: String) {
        // All five values go unchanged to the TelneRixActivity launcher.
        TelneRixActivity.Launcher.start(activity, s, i, s1, s2, s3)
    }

    override fun hangUp() {}

    /**
     * Opens MainActivity with no extras, then finishes the calling activity so it is removed from
     * the back stack.
     */
    override fun showChargeDialog(activity: FragmentActivity) {
        ActivityHelper.startActivityWithExtras(activity, MainActivity::class.java, null)
        activity.finish()
    }

    /**
     * Returns whatever the binding dialog factory builds, which may be null; the action callback
     * receives the Dialog.
     */
    override fun createCallSession(activity: FragmentActivity, s: String, listener: WallLockDialogHandler, action: (Dialog) -> Unit): LtrDialog? {
        return BindingDialogFactory.createBindingDialog(activity, s, listener, action)
    }

    /**
     * Builds a new list of eight activity classes on every call, so callers can change it without
     * affecting later results.
     */
    override fun getCallHistory(): ArrayList<Any> {
        return arrayListOf<Any>(
            CallUiActivity::class.java, FakeCallActivity::class.java, LiveStreamActivity::class.java,
            LiveAudienceActivity::class.java, CallActivity::class.java, SplashActivity::class.java,
            ChatActivity::class.java, PrivateRoomActivity::class.java
        )
    }

    /**
     * Differs from showPermissionHint only in the ChatSource passed to showUserPage: Chat here,
     * SQUARE there.
     */
    override fun showNotice(activity: FragmentActivity, s: String) {
        showUserPage(activity, s, ChatSource.Chat)
    }

    override fun isInCall(): Boolean {
        return AppClock.isInCall()
    }

    /**
     * The upload runs on Dispatchers.IO inside the caller's lifecycle scope, so it is cancelled
     * when that lifecycle is destroyed. Progress and results reach the caller only through the
     * listener.
     */
    override fun handleUri(activity: FragmentActivity, uri: Uri, scope: LifecycleCoroutineScope, listener: MutableLiveData<UploadStatus>) {
        scope.launch(Dispatchers.IO) { FileUploadJob(uri, activity, listener).run() }
    }

    override suspend fun queryUserInfo(s: String): UserInfo? {
        return UserRepository.fetchUserInfo(s)
    }

    override fun showPermissionHint(activity: FragmentActivity, s: String) {
        showUserPage(activity, s, ChatSource.SQUARE)
    }

    override fun openDeepLink(context: Context, s: String) {
        RouterInvoker.open(context, s)
    }

    /**
     * The ActivityTracker is built with the application instance and the reference is discarded,
     * so any effect comes from its constructor.
     */
    override fun resetCall() {
        ActivityTracker(DatingApplication.instance)
    }

    override fun openWebPage(context: Context, s: String) {
        WebPageActivity.start(context, s)
    }

    /**
     * Appends s and then s1 as query parameters to HostProvider's base URL. The fragment is
     * returned unattached, and the caller must add it.
     */
    override fun resolveCallRoute(s: String, s1: String): BridgeWebFragment {
        val fragment = BridgeWebFragment()
        fragment.url = CommonUtils.appendQueryParam(CommonUtils.appendQueryParam(ServiceLocator.get(HostProvider::class.java).baseUrl(), "${""}${""}", s), "${""}llet_id", s1)
        return fragment
    }

    /**
     * Does nothing unless the top activity is a FragmentActivity. The tag sent to GiftRepository
     * is built by moving characters 7 to 9 in front of the first seven.
     */
    override fun endSession() {
        val activity = ActivityStack.topActivity as? FragmentActivity
        if (activity != null) {
            val default = "ft_fraggi"
            val head = default.substring(0, 7)
            GiftRepository.notifyGiftFragment(activity, default.substring(7, 9) + head)
        }
    }

    override fun showCallDialog(activity: FragmentActivity, hostUrl: String) {
        RouterInvoker.open(activity, hostUrl)
    }

    /**
     * Removing tab s from the gift cache first keeps this load from returning the cached entry. z
     * is passed as loadLocal. The cast does not check the LiveData's type argument, so a listener
     * holding another type fails only when its value is read as a List<GiftInfo>.
     */
    override suspend fun updateUserSetting(s: String, z: Boolean, listener: MutableLiveData<*>) {
        GiftRepository.giftCache.remove(s)
        @Suppress("UNCHECKED_CAST")
        GiftRepository.loadGifts(storeTabId = s, loadLocal = z, callback = listener as MutableLiveData<List<GiftInfo>>?)
    }

    /**
     * Returns whether a network interface is present.
     */
    override fun isAudioEnabled(): Boolean {
        return DeviceEnvChecker.hasNetworkInterface()
    }

    override fun setVideoEnabled(z: Boolean) {
        // Posts the flag on the EventBus under the fixed id 4153; any subscriber to that id acts
        // on it.
        EventBus.post(ParamTag(4153, z))
    }

    /**
     * Starts SplashActivity only when no MainActivity is in the activity stack, and logs before it
     * does.
     */
    override fun initCallEngine() {
        if (!ActivityStack.hasActivity(MainActivity::class.java)) {
            val default = "-splashdq"
            val head = default.substring(0, 7)
            val logTag = default.substring(7, 9) + head
            val message = " splash activityto"
            SwappedLog.logSwapped(message, 16, 18, message.substring(0, 16), logTag)
            SplashActivity.Launcher.start(-1, DatingApplication.instance)
        }
    }

    /**
     * Reports the share event first, then opens the share sheet with a handler for s and s1 and an
     * invite-reward action bound to the activity.
     */
    override fun showGiftResult(activity: FragmentActivity, s: String, s1: String) {
        val default = "owsh"
        val head = default.substring(0, 2)
        // The event value is built from characters 2 to 4 followed by characters 0 to 2.
        val value = default.substring(2, 4) + head
        val event = EventLogger(StringDecoder.decode("vitation_reward_shareIn"))
        EventLogger.putParams("ent_actionev", event, value, "are_typesh", "")
        event.report()
        ShareHelper.showShare(activity, ShareTargetHandler(s, s1), InviteRewardShareAction(activity, s1))
    }

    override fun logout(reason: String) {
        LogoutManager.logout(reason, null)
    }

    /**
     * Shows the single pending reward command if there is one, then walks the pending command
     * queue.
     */
    override fun clearCache() {
        val current = CampaignRewardLauncher.pendingCommand
        if (current != null) {
            CampaignRewardLauncher.showRewardDialog(current)
        }
        val iterator = CampaignRewardLauncher.pendingCommands.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // iterator.remove() removes entries during the loop without a
            // ConcurrentModificationException. An entry stays queued when its try-show call
            // returns false.
            if (next is CommonCampaignDialogCmd && CampaignRewardLauncher.tryShowCommandDialog(next, false)) {
                iterator.remove()
            }
            if (next is NotifyPopupPush && CampaignRewardLauncher.tryShowStartNoticeDialog(next, false)) {
                iterator.remove()
            }
        }
    }

    override fun showFollowPrompt(activity: FragmentActivity, data: AfterCallActionFollowData) {
        FollowGuideDialog.show(activity, data)
    }

    /**
     * Shows a centered close-confirm dialog whose close and confirm buttons carry the dismiss
     * handlers.
     */
    override fun requestPermissions(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_confirm, null)
        val dialog = DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0.0f, 508)
        // Together these stop outside taps and the back key from dismissing the dialog, leaving
        // its two buttons to close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val closeView = view.findViewById<ImageView>(R.id.ivClose)
        closeView.setOnClickListener(RejectDismissClick(closeView, dialog))
        val confirmView = view.findViewById<TextView>(R.id.tvConfirm)
        confirmView.setOnClickListener(LogAndDismissClick(confirmView, dialog))
        // The reject event is reported only when the dialog is actually shown, that is, when the
        // context is not finishing.
        if (!DeviceUtils.isFinishing(context)) {
            val s = "${""}${""}"
            val event = EventLogger("${""}ve__reject_pop_up")
            event.put("${""}ent_action", s)
            event.report()
            dialog.show()
        }
    }

    override fun showPayPage(activity: FragmentActivity, info: PayExtraInfo) {
        // Starts the pay flow with no second argument and the Web event scene.
        PayLauncher.startPayFlow(activity, null, info, EventScene.Web)
    }

    /**
     * Shows the missed-call fragment unless the activity is finishing or one of three blocking
     * conditions below holds.
     */
    override fun showMissedCall(activity: FragmentActivity, matchId: String, model: ShowMissedOutboundCallModel) {
        if (DeviceUtils.isFinishing(activity)) {
            return
        }
        // inRoom is true only when the top activity is a LiveStreamActivity and
        // RoomReporter.currentRoomId is empty.
        val inRoom = if (ActivityStack.topActivity is LiveStreamActivity) {
            RoomReporter.currentRoomId == ""
        } else {
            false
        }
        val payShowing = PayLauncher.isPayActivity(activity)
        val isWebHost = activity is BridgeActivity
        // If any one of the three conditions holds, the reason is logged with the activity and
        // nothing is shown.
        if (inRoom || payShowing || isWebHost) {
            val builder = StringBuilder()
            FlagTextBuilder.append("turn inEvbeRo:re", builder, inRoom, "isTraderBanPage=, ", payShowing)
            Logger2.info(
                StringDecoder.decode("sCallMissedDialogSy"),
                builder.append(StringDecoder.decode("sWebPage=,i")).append(isWebHost).append(' ').append(activity).toString()
            )
            return
        }
        val manager: FragmentManager? = activity.supportFragmentManager
        if (manager != null) {
            val transaction = manager.beginTransaction()
            // An existing fragment under this tag is shown again rather than duplicated.
            val fragment: Fragment? = manager.findFragmentByTag("${""}sCallMissedDialog")
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                val missedCallFragment = MissedCallFragment()
                val bundle = Bundle()
                bundle.putString("${""}ll_match_id", matchId)
                bundle.putParcelable("${""}ssed_data", model)
                missedCallFragment.arguments = bundle
                // The fragment is added by tag only, with no container view. Its arguments carry
                // matchId and the Parcelable model.
                transaction.add(missedCallFragment, "${""}sCallMissedDialog")
            }
            transaction.commitAllowingStateLoss()
        }
    }

    override fun queryCallStatus(s: String, s1: String, n_: (Boolean) -> Unit) {
        // The outcome arrives asynchronously through n_, not as a return value.
        FollowCache.launchFollowAction(s, s1, onResult = n_)
    }

    /**
     * The list is cast without checking its elements, so an element that is not PreviewMediaData
     * fails only when it is read. messageId becomes uid, b becomes hasFreeCard, z2 becomes
     * hasRelation, and matchId becomes fromSource.
     */
    override fun openCallPage(context: Context, integer: Int?, list: ArrayList<Any>, z: Boolean, messageId: String, b: Boolean?, z2: Boolean, matchId: String) {
        @Suppress("UNCHECKED_CAST")
        PreviewActivity.start(context, integer, list as ArrayList<PreviewMediaData>, z, uid = messageId, hasFreeCard = b, hasRelation = z2, fromSource = matchId)
    }

    /**
     * Calling this may show a reward dialog; it returns whether that attempt succeeded for the
     * LiveRoomPay scene.
     */
    override fun hasActiveDialog(activity: FragmentActivity): Boolean {
        return RechargeRewardController.RewardDialogs.tryShowRewardDialog(activity, EventScene.LiveRoomPay)
    }

    override fun getSessionId(): String {
        var found = false
        val it = intArrayOf(8, 9).iterator()
        while (it.hasNext()) {
            if (28 == it.next()) {
                found = true
                break
            }
        }
        if (found) {
            val default = "veli"
            // split is 4 - (2 % 4) = 2, so the result is the last two characters followed by the
            // first two.
            val split = 4 - 2 % 4
            val head = default.substring(0, split)
            return default.substring(split, 4) + head
        }
        val default2 = ""
        val split = 2 - 2 % 2
        val head = default2.substring(0, split)
        return default2.substring(split, 2) + head
    }

    /**
     * Exceptions from GuideDialogHelper are caught and logged here, not rethrown, so the caller
     * never learns that the guide failed to show.
     */
    override fun showGuide(data: GuideData) {
        try {
            GuideDialogHelper.show(data)
        } catch (e: Exception) {
            val default = "pServiceImplAp"
            val head = default.substring(0, 12)
            val logTag = default.substring(12, 14) + head
            val builder = StringBuilder()
            TextAssembler.appendSwapped("owGuideLiveDialog error sh", 24, 26, "owGuideLiveDialog error sh".substring(0, 24), builder)
            ErrorLogger.log(builder, e, logTag)
        }
    }

    override fun showInsufficientBalance(activity: FragmentActivity?, s: String) {
        // A null activity is ignored. Otherwise the job runs in the activity's lifecycle scope and
        // is cancelled when that lifecycle is destroyed.
        if (activity == null) return
        activity.lifecycle.coroutineScope.launch(block = ShowRewardJob(activity, s, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun isCallRinging(): Boolean {
        val top = ActivityStack.topActivity
        if (top != null) {
            if (top.javaClass.simpleName == "") {
                return true
            }
        }
        return false
    }

    override fun showHangUpConfirm(activity: FragmentActivity, s: String) {
        // Uses the same launch pattern as showInsufficientBalance, running ReportDecisionCoroutine
        // in the activity's lifecycle scope.
        activity.lifecycle.coroutineScope.launch(block = ReportDecisionCoroutine(activity, s, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Uses the same unavailability guard as showIncomingCall, then opens the image gallery picker.
     */
    override fun bindViewModel(activity: FragmentActivity, scope: LifecycleCoroutineScope, listener: MutableLiveData<UploadStatus>) {
        if (DeviceUtils.isUnavailable(activity)) {
            val default = "load cancel.up"
            val head = default.substring(0, 12)
            listener.postValue(UploadStatus(false, default.substring(12, 14) + head))
            return
        }
        val selectionModel = PictureSelector.create(activity).openGallery(1)
        selectionModel.setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
        // These settings are written to the shared instance returned by getInstance, between
        // openGallery and forResult. They allow a single selection, compressed output, no GIFs,
        // the camera option and cropping.
        val pictureSelectionConfig = PictureSelectionConfig.getInstance()
        pictureSelectionConfig.selectionMode = 1
        pictureSelectionConfig.isCompress = true
        pictureSelectionConfig.isGif = false
        selectionModel.isCamera(true)
        pictureSelectionConfig.enableCrop = true
        // MediaUploadCallback reports the picked media through the listener and uses the given
        // scope.
        selectionModel.forResult(MediaUploadCallback(scope, listener))
    }

    override fun trackScene(activity: FragmentActivity, s: String, scene: EventScene, d1_: CallScene, z: Boolean, s2: String, i: Int) {
        // Starts a net call, passing s, scene, d1_, z, s2 and i, with null or 0L for every other
        // argument.
        CallHelper.startNetCall(activity, s, null, scene, d1_, null, 0L, null, z, s2, null, i, null)
    }

    override fun isPremium(): Boolean {
        // Returns whether the device is rooted.
        return DeviceEnvChecker.isRooted()
    }

    override suspend fun loadUserProfile(s: String): UserInfo? {
        return UserRepository.loadUser(s)
    }

    /**
     * Returns true only when a GiftPanelFragment is found under the tag and its viewInitialized
     * flag is set; the reuse path of bindCallState sets that flag.
     */
    override fun isDialogShowing(activity: FragmentActivity): Boolean {
        val s = "ft_fraggi"
        val head = s.substring(0, 7)
        val s2 = s.substring(7, 9) + head
        val panel = activity.supportFragmentManager.findFragmentByTag(s2) as? GiftPanelFragment
        if (panel != null && panel.viewInitialized) {
            return true
        }
        return false
    }

    override fun isNetworkAvailable(): Boolean {
        // Returns the anchorOnline flag of a UserInfoActivity in the stack, or false when none is
        // found.
        val activity = ActivityStack.findActivity(UserInfoActivity::class.java)
        if (activity != null && activity is UserInfoActivity) {
            return activity.anchorOnline
        }
        val activity2 = ActivityStack.findActivity(UserInfoActivity::class.java)
        if (activity2 != null && activity2 is UserInfoActivity) {
            return activity2.anchorOnline
        }
        return false
    }

    override fun isInLiveRoom(): Boolean {
        // Returns whether a SIM card is present.
        return DeviceEnvChecker.hasSimCard()
    }

    override fun removeUser(s: String) {
        // Same call as logout, with s passed as the reason.
        LogoutManager.logout(s, null)
    }

    override fun openChatPage(context: Context, s: String) {
        val default = "pServiceImplAp"
        val head = default.substring(0, 12)
        val logTag = default.substring(12, 14) + head
        val builder = StringBuilder()
        TextAssembler.appendSwapped("", 12, 14, "", builder)
        // Logs the route, then opens it exactly as showCallDialog does.
        MessageLogger.log(builder, s, logTag)
        RouterInvoker.open(context, s)
    }

    override fun openProfile(context: Context, s: String, gp_: LiveAuditState) {
        // An empty string is ignored. Other values are parsed as a URI, and navigation happens
        // only when the parsed host path is the LiveRoom page; any other route does nothing.
        if (s.isEmpty()) return
        val uri = Uri.parse(s)
        val info = RouterInvoker.parseRouter(uri)
        if (info.hostPath == RouterInvoker.Page.LiveRoom.path) {
            RouterInvoker.gotoLiveRoom(info, context, false, gp_)
        }
    }

    companion object {

        /** Opens a user's page, or shows a toast when the cached user is deleted. */
        @JvmStatic
        fun showUserPage(activity: FragmentActivity, userId: String, scene: ChatSource) {
            // Only users found in the local properties can be treated as deleted. A null result
            // means the user is not cached, and the user page opens as normal.
            val cachedUser = UserRepository.getUserProperties(userId)
            if (cachedUser != null && cachedUser.isDeleted) {
                ToastUtil.show(ResourceUtils.getString(R.string.user_deleted_tip))
                return
            }
            app.draw.AppUtils.launchTracking(activity, userId, scene, null, null, null, 248)
        }
    }
}
