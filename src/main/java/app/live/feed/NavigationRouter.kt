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
import app.message.conversation.view.detail.ConversationActivity
import app.main.activity.MainActivity
import app.module.ui.chat.anchor.activity.AnchorProfileActivity
import app.module.ui.chat.video.activity.VideoChatActivity
import app.module.ui.chat.video.activity.VoiceChatActivity
import app.module.ui.page.common.ContentActivity
import app.telnerix.ui.SplashActivity
import app.module.ui.page.common.WebActivity
import app.telnerix.ui.WebPageActivity
import bridge.js.BridgeActivity
import app.module.ui.page.common.entry.EntryActivity
import jalsazo.camvideo.live.gallery.ui.GalleryActivity
import app.module.ui.page.common.user.UserProfileActivity
import app.module.ui.room.host.RoomHostActivity
import app.module.ui.room.viewer.RoomViewerActivity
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
import dialogs.SessionDialogFactory
import live.party.ParamTag
import app.bus.EventBus
import app.follow3.FollowGuideDialog
import live.room.ui.RechargeRewardController
import giftdata.GiftPanelRequest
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
import app.base3.LtrDialog
import repository.CallStatusRepository
import app.follow5.GiftRepository
import repository.Repositories
import repository.UserRemover
import app.follow5.UserRepository
import app.live3.RoomReporter
import app.call.DeviceEnvChecker
import routing.MediaUploadBlock
import app.call.IntimacyNavigator as RouterInvoker
import share.ShareHelper
import sync.ChatRoomBridge
import sync.SyncTask
import app.telemetry2.ActivityTracker
import text.TextAssembler
import app.media.EventParams
import app.profile2.MediaUploadViewModel
import app.util5.CommonUtils
import views.ViewAnimator
import widget.PermissionHolder
import app.chat2.UploadItemHolder

/**
 * [CallNavigator] implementation for page jumps, panels and dialogs.
 */
class NavigationRouter : CallNavigator {

    override suspend fun checkCallPermission(): Boolean {
        return Repositories.permissionGates.isTestGroup()
    }

    override fun showIncomingCall(activity: FragmentActivity, listener: MutableLiveData<UploadStatus>) {
        if (DeviceUtils.isUnavailable(activity)) {
            val default = "load cancel.up"
            val head = default.substring(0, 12)
            listener.postValue(UploadStatus(false, default.substring(12, 14) + head))
            return
        }
        val viewModel = ViewModelProvider(activity)[MediaUploadViewModel::class.java]
        val uploadHolder = UploadItemHolder(activity.findViewById<View>(android.R.id.content), activity, viewModel)
        val default = "pServiceImplAp"
        val tagHead = default.substring(0, 12)
        val logTag = default.substring(12, 14) + tagHead
        val default2 = ""
        val messageHead = default2.substring(0, 16)
        Logger2.debug(logTag, default2.substring(16, 18) + messageHead)
        val resultListener = UploadResultListener(listener, uploadHolder)
        uploadHolder.selectMode = 3
        uploadHolder.timeLimit = 60
        uploadHolder.source = "${""}${""}"
        uploadHolder.showUploadState(resultListener)
    }

    override fun setCallListener(activity: LoginActivity?) {
        activity?.startActivity(Intent(activity, EntryActivity::class.java))
    }

    override fun bindCallState(request: GiftPanelRequest) {
        val top = ActivityStack.topActivity
        if (top is LiveRoomActivity || top is PrivateRoomActivity) {
            ChatRoomBridge.job?.cancel()
            ChatRoomBridge.job = GlobalScope.launch(block = SyncTask(2))
            val activity = top as FragmentActivity
            val tag = StringDecoder.decode("ft_fraggi")
            val panel = activity.supportFragmentManager.findFragmentByTag(tag)
            val containerId = request.containerId
            val container = top.findViewById<ViewGroup>(containerId)
            val from = request.from
            if (panel is GiftPanelFragment) {
                // Reuse the open panel and refresh it with the new request.
                ViewAnimator.show(container, 0, GiftPanelShowAction(container), 1)
                val targetId = request.targetId
                val micUser = request.micUser
                val micIndex = request.micIndex
                val actionIndex = request.actionIndex
                val actionChanged = panel.currentActionIndex() != actionIndex
                panel.targetId = targetId
                panel.micUser = micUser
                panel.micIndex = micIndex
                val tabTag = request.tabTag
                panel.tabTag = tabTag
                panel.sourceData = request.sourceData
                panel.from = from
                panel.arguments?.putInt("${""}lect_gift_for_action_index", actionIndex)
                val anchor = panel.activity?.findViewById<ViewGroup>(request.anchorViewId)
                panel.presenter?.bind(anchor, panel.roomId, targetId, micUser, panel.ownerId, micIndex)
                if (micIndex != null && micIndex > -1) {
                    if (panel.micSelector == null) {
                        panel.micSelector = PermissionHolder(panel.rootView, panel)
                    }
                    panel.micSelector?.select(micIndex, from, micUser, !panel.isBatchMode())
                }
                panel.panelShowing = true
                panel.refresh()
                if (actionChanged) {
                    panel.resetSelection()
                }
                if (actionChanged) {
                    panel.needReload = true
                    panel.reload()
                }
                if (!tabTag.isNullOrBlank()) {
                    if (!panel.tabTag.isNullOrBlank()) {
                        val tabLayout = panel.tabLayout
                        if (tabLayout != null) {
                            var i = 0
                            val size = tabLayout.tabCount
                            while (i < size) {
                                val tab = tabLayout.getTabAt(i)
                                if (tab?.tag.toString() == panel.tabTag) {
                                    tabLayout.getTabAt(i)?.select()
                                    break
                                }
                                i++
                            }
                            panel.syncTabs()
                            return
                        }
                    }
                } else if (request.restoreTab) {
                    panel.defaultTab?.select()
                } else {
                    val tabLayout = panel.tabLayout
                    if (tabLayout != null && tabLayout.tabCount > 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0))
                    }
                    panel.selectPage(0)
                }
                return
            }
            ViewAnimator.hide(container)
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("ow giftPanel2 from=sh") + from)
            val panelTag = StringDecoder.decode("ft_fraggi")
            val panelArgs = GiftPanelArgs(request)
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            val existing = supportFragmentManager.findFragmentByTag(panelTag)
            if (existing != null) {
                transaction.show(existing)
            } else {
                transaction.add(containerId, GiftPanelFragment::class.java, panelArgs.invoke(), panelTag)
            }
            transaction.commitAllowingStateLoss()
        }
    }

    override fun startCall(activity: FragmentActivity, s: String, i: Int, s1: String, s2: String, s3: String) {
        ContentActivity.start(activity, s, i, s1, s2, s3)
    }

    override fun hangUp() {}

    override fun showChargeDialog(activity: FragmentActivity) {
        ActivityHelper.startActivityWithExtras(activity, MainActivity::class.java, null)
        activity.finish()
    }

    override fun createCallSession(activity: FragmentActivity, s: String, listener: WallLockDialogHandler, action: (Dialog) -> Unit): LtrDialog? {
        return SessionDialogFactory.create(activity, s, listener, action)
    }

    override fun getCallHistory(): ArrayList<Any> {
        return arrayListOf<Any>(
            VideoChatActivity::class.java, VoiceChatActivity::class.java, RoomHostActivity::class.java,
            RoomViewerActivity::class.java, CallActivity::class.java, SplashActivity::class.java,
            ConversationActivity::class.java, PrivateRoomActivity::class.java
        )
    }

    override fun showNotice(activity: FragmentActivity, s: String) {
        showUserPage(activity, s, ChatSource.Chat)
    }

    override fun isInCall(): Boolean {
        return AppClock.isInCall()
    }

    override fun handleUri(activity: FragmentActivity, uri: Uri, scope: LifecycleCoroutineScope, listener: MutableLiveData<UploadStatus>) {
        scope.launch(Dispatchers.IO, block = MediaUploadBlock(uri, activity, listener))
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

    override fun resetCall() {
        ActivityTracker(DatingApplication.instance)
    }

    override fun openWebPage(context: Context, s: String) {
        WebPageActivity.start(context, s)
    }

    override fun resolveCallRoute(s: String, s1: String): BridgeWebFragment {
        val fragment = BridgeWebFragment()
        fragment.url = CommonUtils.appendQueryParam(CommonUtils.appendQueryParam(WebActivity.baseUrl, "${""}${""}", s), "${""}llet_id", s1)
        return fragment
    }

    override fun endSession() {
        val activity = ActivityStack.topActivity as? FragmentActivity
        if (activity != null) {
            val default = "ft_fraggi"
            val head = default.substring(0, 7)
            GiftRepository.hidePanel(activity, default.substring(7, 9) + head)
        }
    }

    override fun showHangUpConfirm(activity: FragmentActivity, hostUrl: String) {
        RouterInvoker.open(activity, hostUrl)
    }

    override suspend fun updateUserSetting(s: String, z: Boolean, listener: MutableLiveData<*>) {
        GiftRepository.requests.put(s, null)
        GiftRepository.refresh(key = s, force = z, observer = listener)
    }

    override fun isAudioEnabled(): Boolean {
        return DeviceEnvChecker.isAudioEnabled()
    }

    override fun setVideoEnabled(z: Boolean) {
        EventBus.post(ParamTag(4153, z))
    }

    override fun initCallEngine() {
        if (!ActivityStack.hasActivity(MainActivity::class.java)) {
            val default = "-splashdq"
            val head = default.substring(0, 7)
            val logTag = default.substring(7, 9) + head
            val message = " splash activityto"
            SwappedLog.logSwapped(message, 16, 18, message.substring(0, 16), logTag)
            SplashActivity.start(-1, DatingApplication.instance)
        }
    }

    override fun showGiftResult(activity: FragmentActivity, s: String, s1: String) {
        val default = "owsh"
        val head = default.substring(0, 2)
        val value = default.substring(2, 4) + head
        val event = EventLogger(StringDecoder.decode("vitation_reward_shareIn"))
        EventParams.putSwapped("ent_actionev", event, value, "are_typesh", "")
        event.report()
        ShareHelper.showShare(activity, ShareTargetHandler(s, s1), InviteRewardShareAction(activity, s1))
    }

    override fun logout(reason: String) {
        LogoutManager.logout(reason, null)
    }

    override fun clearCache() {
        val current = CampaignRewardLauncher.pendingCommand
        if (current != null) {
            CampaignRewardLauncher.showRewardDialog(current)
        }
        val iterator = CampaignRewardLauncher.pendingCommands.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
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

    override fun requestPermissions(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_confirm, null)
        val dialog = DialogHelper.showCenterDialog(context, view, false, false, false, false, false, false, 0.0f, 508)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val closeView = view.findViewById<ImageView>(R.id.ivClose)
        closeView.setOnClickListener(RejectDismissClick(closeView, dialog))
        val confirmView = view.findViewById<TextView>(R.id.tvConfirm)
        confirmView.setOnClickListener(LogAndDismissClick(confirmView, dialog))
        if (!DeviceUtils.isFinishing(context)) {
            val s = "${""}${""}"
            val event = EventLogger("${""}ve__reject_pop_up")
            event.put("${""}ent_action", s)
            event.report()
            dialog.show()
        }
    }

    override fun showPayPage(activity: FragmentActivity, info: PayExtraInfo) {
        PayLauncher.startPayFlow(activity, null, info, EventScene.Web)
    }

    override fun showMissedCall(activity: FragmentActivity, matchId: String, model: ShowMissedOutboundCallModel) {
        if (DeviceUtils.isFinishing(activity)) {
            return
        }
        val inRoom = if (ActivityStack.topActivity is RoomHostActivity) {
            RoomReporter.currentRoomId == ""
        } else {
            false
        }
        val payShowing = PayLauncher.isPayActivity(activity)
        val isWebHost = activity is BridgeActivity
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
            val fragment: Fragment? = manager.findFragmentByTag("${""}sCallMissedDialog")
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                val missedCallFragment = MissedCallFragment()
                val bundle = Bundle()
                bundle.putString("${""}ll_match_id", matchId)
                bundle.putParcelable("${""}ssed_data", model)
                missedCallFragment.arguments = bundle
                transaction.add(missedCallFragment, "${""}sCallMissedDialog")
            }
            transaction.commitAllowingStateLoss()
        }
    }

    override fun queryCallStatus(s: String, s1: String, n_: (Boolean) -> Unit) {
        CallStatusRepository.query(s, s1, callback = n_)
    }

    override fun openCallPage(context: Context, integer: Int?, list: ArrayList<Any>, z: Boolean, messageId: String, b: Boolean?, z2: Boolean, matchId: String) {
        GalleryActivity.start(context, integer, list, z, messageId, b, z2, matchId, 16)
    }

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
            val split = 4 - 2 % 4
            val head = default.substring(0, split)
            return default.substring(split, 4) + head
        }
        val default2 = ""
        val split = 2 - 2 % 2
        val head = default2.substring(0, split)
        return default2.substring(split, 2) + head
    }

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

    override fun showCallDialog(activity: FragmentActivity, s: String) {
        activity.lifecycle.coroutineScope.launch(block = ReportDecisionCoroutine(activity, s, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun bindViewModel(activity: FragmentActivity, scope: LifecycleCoroutineScope, listener: MutableLiveData<UploadStatus>) {
        if (DeviceUtils.isUnavailable(activity)) {
            val default = "load cancel.up"
            val head = default.substring(0, 12)
            listener.postValue(UploadStatus(false, default.substring(12, 14) + head))
            return
        }
        val selectionModel = PictureSelector.create(activity).openGallery(1)
        selectionModel.useDefaultStyle()
        val pictureSelectionConfig = PictureSelectionConfig.getInstance()
        pictureSelectionConfig.selectionMode = 1
        pictureSelectionConfig.isCompress = true
        pictureSelectionConfig.isGif = false
        selectionModel.isCamera(true)
        pictureSelectionConfig.enableCrop = true
        selectionModel.forResult(MediaUploadCallback(scope, listener))
    }

    override fun trackScene(activity: FragmentActivity, s: String, scene: EventScene, d1_: CallScene, z: Boolean, s2: String, i: Int) {
        CallHelper.startNetCall(activity, s, null, scene, d1_, null, 0L, null, z, s2, null, i, null)
    }

    override fun isPremium(): Boolean {
        return DeviceEnvChecker.isPremium()
    }

    override suspend fun loadUserProfile(s: String): UserInfo? {
        return UserRepository.loadUser(s)
    }

    override fun isDialogShowing(activity: FragmentActivity): Boolean {
        val s = "ft_fraggi"
        val head = s.substring(0, 7)
        val s2 = s.substring(7, 9) + head
        val panel = activity.supportFragmentManager.findFragmentByTag(s2) as? GiftPanelFragment
        if (panel != null && panel.panelShowing) {
            return true
        }
        return false
    }

    override fun isNetworkAvailable(): Boolean {
        val activity = ActivityStack.findActivity(UserProfileActivity::class.java)
        if (activity != null && activity is UserProfileActivity) {
            return activity.userInfo?.isLivingStatus ?: false
        }
        val activity2 = ActivityStack.findActivity(AnchorProfileActivity::class.java)
        if (activity2 != null && activity2 is AnchorProfileActivity) {
            return activity2.userInfo?.isLivingStatus ?: false
        }
        return false
    }

    override fun isInLiveRoom(): Boolean {
        return DeviceEnvChecker.isInLiveRoom()
    }

    override fun removeUser(s: String) {
        UserRemover.remove(s, null)
    }

    override fun openChatPage(context: Context, s: String) {
        val default = "pServiceImplAp"
        val head = default.substring(0, 12)
        val logTag = default.substring(12, 14) + head
        val builder = StringBuilder()
        TextAssembler.appendSwapped("", 12, 14, "", builder)
        MessageLogger.log(builder, s, logTag)
        RouterInvoker.open(context, s)
    }

    override fun openProfile(context: Context, s: String, gp_: LiveAuditState) {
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
            val cachedUser = UserRepository.getUserProperties(userId)
            if (cachedUser != null && cachedUser.isDeleted) {
                ToastUtil.show(ResourceUtils.getString(R.string.user_deleted_tip))
                return
            }
            app.draw.AppUtils.launchTracking(activity, userId, scene, null, null, null, 248)
        }
    }
}
