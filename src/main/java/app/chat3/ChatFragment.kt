/*
 * Runs a one-to-one chat screen: it builds the UI kit's message list and an input panel chosen by
 * chatScreenType, sets up the title bar, and adds a review overlay for anchors or a say-hi panel
 * and call overlay for everyone else. Sends pass through checkCanSend and doSendMessage, which
 * gate on free-chat, VIP, anchor, review and AI-chat flags and on coins, stamp pay way and source
 * into the remote extension, and log a charge event that SendMessageCallback completes. State is
 * shared through the activity-scoped chatViewModel, ChatSessionCache.stateFlows and global
 * counters such as ChatCounters.sentCount. observeMessages(true) in initViews is undone by
 * observeMessages(false) in onDestroy.
 */
package app.chat3

import app.user3.UserManager as AccountManager
import app.chat.controller.SpaceEnterBubbleController
import app.user3.UserManager
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.event4.AppMainEvent
import app.event4.CallEndEvent
import appevent.FreeCallUpdateEvent
import app.event4.PayFinishEvent as PaySuccessEvent
import app.chat.attach.GiftMessage as GiftAttachment
import app.chat.attach.HintAttachment as NoticeAttachment
import app.chat.attach.UserProfile as ProfileCardAttachment
import app.im.sync.BaseFragment
import app.config11.CallScene
import app.files.SystemUtils
import callscene.PrivateCallTips
import notify.PrivateRoomCallScene
import app.callreport.ChatStateManager as CallSession
import app.callreport.FromPageTracker as ChatSource
import callstate.LiveCallState
import calltrack.CallTracker
import chatvm.ChatCounters
import app.chat5.ChatScreenViewModel
import app.chat5.LockMode
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonObject
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.gift.view.SvgGiftView
import android.view.LayoutInflater
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.ModuleProxy
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nim.uikit.business.session.module.list.getMessageListFlow
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.config13.Logger2 as AppLog
import common.OngoingCall
import app.config13.ConfigHolder as UserConfigs
import app.config13.ClickUtils as ViewClicks
import app.settings.AppFlags
import app.msg.PushButtonRefreshCmd as CrushButtonRefreshEvent
import dock.ChatDock
import message.MessageType as ChatEntrySource
import app.bus.EventBus as AppEventBus
import app.bus.AutoRegister
import app.model.ResultWrapper as GiftSelectEvent
import kotlinx.coroutines.Job
import app.chat.media.RecordTimerHolder
import app.chat.media.AnchorViewHolder
import app.ui2.ClickDispatcher
import app.call.SummonBellHandler as PendingChatAction
import holder.ChatHolderFactory
import app.coroutine.impl.ChatActivity
import app.image3.ImageLoader
import app.device.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.gif.GifDrawableEncoder
import listaction.ListAction
import filter.ListFilter
import app.font.FontUtils
import app.thumbnail.CommonUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo
import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.lib_commons.model.BlockInfo
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.intimate.PrivateRoomActivity
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import app.attachment.UpdateMsgPanelEvent as MessageEvent
import channel.CallChannelKeys as MsgExtKey
import channel.CallChannelValues as PayWay
import msglist.ListStyle
import org.greenrobot.eventbus.ThreadMode
import overlay.CallOverlay
import overlay.ReviewOverlay
import app.chat.inputpanel.ChatInputPanel
import panel.ChatTitleBar
import app.chat.inputpanel.DialogChatInputPanel
import app.gift7.InputType
import app.gift7.PayLauncher
import app.gift7.recordChat
import privatecall.PrivateCallViewModel
import app.dialog4.PrivatePriceDialog as PriceDialogs
import prompt.ReplyCounter
import app.dialog4.GiftPanelEvent as SummonBellEvent
import live.room.ui.RechargeRewardController
import app.audio2.RingerSoundPlayer
import app.chat4.MessageSender
import analytics.CallEventTracker as StatContext
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.follow5.StringListCallback as BlockListener
import app.follow5.BlockListManager as BlockManager
import app.game3.ChatUtils
import app.kv.ViewUtils
import app.call3.CallHelper
import vipentry.VipEntryClickListener
import app.dialog4.DismissDelayClick
import vipentry.VipEntryCounter
import vipentry.VipEntryAction
import app.base3.LtrDialog as AppDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics4.EventLogger
import app.call11.MessageHelper
import app.chat.cache.ChatSessionCache
import app.chat.inputpanel.BaseInputPanel
import app.chat2.SayHiPanel
import app.chat4.SendCallback
import app.chat5.SayHiEvent
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.kv.KvStore
import app.text.StringCodec
import app.media.EventParams
import com.netease.nimlib.sdk.msg.MessageBuilder
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.updateAndGet

@AutoRegister
class ChatFragment : BaseFragment(), ModuleProxy {

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance and its
     * freeImTimes count.
     */
    val chatViewModel: ChatScreenViewModel by activityViewModels()

    /**
     * Built in initViews only when arguments and the RecyclerView are present, so it can stay
     * null; every user goes through a safe call, and onDestroy releases it.
     */
    @JvmField var messageListPanel: MessageListPanelEx? = null

    /**
     * GuideTipCountdown casts this to ChatInputPanel to see whether the gift container is on
     * screen before it shows the guide tip.
     */
    @JvmField var chatPresenter: BaseInputPanel? = null
    /**
     * Holds the delayed guide-tip job; GuideTipCountdown cancels whatever job is here before
     * storing the hide timer in its place, so only one job is tracked at a time.
     */
    var pendingPanel: Job? = null
    /**
     * Set in bindData for non-anchors only; GuideTipCountdown skips the guide tip while this
     * panel's say-hi button is visible.
     */
    var inviteOverlay: SayHiPanel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolves the view-model owner as the parent fragment when nested, otherwise the host
     * activity; requireActivity throws IllegalStateException if the fragment is detached.
     */
    class FragmentOwnerResolver(private val fragment: Fragment) : Function0<Any> {
        override fun invoke(): Any {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * Same parent-or-activity lookup as FragmentOwnerResolver, used by OwnerViewModelProvider.
     */
    class ParentOrActivity(private val fragment: Fragment) : Function0<Any> {
        override fun invoke(): Any {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * Casts the resolved owner to ViewModelStoreOwner; an owner that is not one fails with
     * ClassCastException.
     */
    class ViewModelSupplier(private val resolver: FragmentOwnerResolver) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return resolver.invoke() as ViewModelStoreOwner
        }
    }

    /**
     * Wraps ParentOrActivity the way ViewModelSupplier wraps FragmentOwnerResolver, yielding the
     * owner as a ViewModelStoreOwner.
     */
    class OwnerViewModelProvider(private val parent: ParentOrActivity) :
        Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return parent.invoke() as ViewModelStoreOwner
        }
    }

    /**
     * Reads the store from a lazily resolved owner, so the owner is looked up on first access and
     * then reused by the Lazy.
     */
    class OwnerViewModelStore(private val lazy: Lazy<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Same store lookup as OwnerViewModelStore, over its own Lazy owner.
     */
    class ValueViewModelStore(private val lazy: Lazy<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Takes the default factory from the parent fragment or activity; the cast fails if that owner
     * does not implement HasDefaultViewModelProviderFactory.
     */
    class ParentFragmentFactoryProvider(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }

    /**
     * Identical lookup to ParentFragmentFactoryProvider.
     */
    class ParentDefaultFactory(private val fragment: Fragment) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }

    /**
     * Prefers extras from parentExtras; with no producer given it falls back to the owner's
     * default creation extras, or CreationExtras.Empty when the owner has no default factory.
     */
    class ValueCreationExtras(
        private val parentExtras: ParentCreationExtras?,
        private val lazy: Lazy<Any>
    ) :
        Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            var invoke: CreationExtras? = null
            if (parentExtras != null) {
                invoke = parentExtras.invoke()
                if (invoke != null) {
                    return invoke
                }
            }
            return (lazy.value as ViewModelStoreOwner)
                .let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        }
    }

    /**
     * Same fallback order as ValueCreationExtras: the producer's extras first, then the owner's
     * defaults, then Empty.
     */
    class ViewModelExtrasLookup(
        private val extrasProducer: ParentFragmentExtras?,
        private val lazy: Lazy<Any>
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            this.extrasProducer?.let {
                it.invoke()?.let { extras ->
                    return extras
                }
            }
            return (this.lazy.value as ViewModelStoreOwner).let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }

    /**
     * Returns the default creation extras of the parent fragment or activity, which must implement
     * HasDefaultViewModelProviderFactory or the cast fails.
     */
    class ParentFragmentExtras(private val fragment: Fragment) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return ((fragment.parentFragment
                ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        }
    }

    class ParentCreationExtras(private val fragment: Fragment) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            return ((fragment.parentFragment ?: fragment.requireActivity()) as HasDefaultViewModelProviderFactory)
                .defaultViewModelCreationExtras
        }
    }

    /**
     * Adapts a lambda to a LiveData Observer; equals and hashCode compare the wrapped function, so
     * two wrappers around the same function count as one observer, for example when removing it.
     */
    class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is Observer<*> && other is FunctionAdapter) {
                result = function == other.getFunctionDelegate()
            }
            return result
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * Built by doSendMessage for each send: eventLogger is the charge event already sent once with
     * a waiting status, isSayHi receives the freeIM flag, and pendingMessage is the message handed
     * to MessageSender.
     */
    class SendMessageCallback(
        private val eventLogger: EventLogger,
        private val fragment: ChatFragment,
        private val isSayHi: Boolean,
        private val pendingMessage: IMMessage
    ) : SendCallback {

        override fun onSuccess(message: IMMessage) {
            val statusKey = "nd_statusse".substring(9, 11) + "nd_statusse".substring(0, 9)
            val statusValue = "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5)
            // Adds the outcome to the charge event and sends it a second time, so the first send
            // records the attempt and this one the result.
            eventLogger.put(statusKey, statusValue)
            eventLogger.send()
            // Scrolls so the message just sent is in view.
            fragment.messageListPanel?.run {
                doScrollToBottom()
            }
            // Each successful free-IM send spends one of the shared freeImTimes; when the count
            // reaches zero or below, ad user info is reloaded with true. Example: freeImTimes 1
            // becomes 0, so refreshAdUserInfo(true) runs.
            if (isSayHi) {
                val chatViewModel = fragment.chatViewModel
                // updateAndGet decrements atomically, so two callbacks finishing together each
                // take one off instead of both writing the same value.
                val remaining = chatViewModel.freeImTimes.updateAndGet { it - 1 }
                if (remaining <= 0)
                    chatViewModel.refreshAdUserInfo(true)
            }
            // Matches only the Int 1 stored under that key; a String "1" or any other value does
            // not trigger the quick-message event.
            if (message.remoteExtension[StringCodec.decode("at_quick_msgch")] == 1) {
                val quickLogger = EventLogger(StringCodec.decode("at_quick_msgch"))
                quickLogger.put(
                    EventParams.putAndGetKey("2", quickLogger, StringCodec.decode("tion_typeac"), "ick_msg_contentqu"),
                    message.content
                )
                quickLogger.put(StringCodec.decode("ick_msg_has_say_hiqu"), fragment.isObserving.toString())
                quickLogger.send()
            }

            // A null target uid becomes an empty uid, which still yields a cache key.
            val uid = fragment.chatViewModel.targetUid ?: ""
            val key = ChatSessionCache.cacheKey(uid)

            // Gets or creates the shared flag flow for this user: a new flow is seeded from
            // KvStore with default true, and putIfAbsent returns any entry another thread stored
            // first, so every holder ends up with one flow per key.
            val stateFlow: MutableStateFlow<Boolean> =
                ChatSessionCache.stateFlows.get(key)
                    ?: run {
                        val created = MutableStateFlow(
                            KvStore.getBooleanOrDefault(
                                ChatSessionCache.cacheKey(
                                    uid
                                ), true
                            )
                        )
                        ChatSessionCache.stateFlows.putIfAbsent(key, created) ?: created
                    }

            // A successful send turns the flag off both in memory and in KvStore: the live flow
            // stops contributing true to the call-overlay combine in bindData, and later screens
            // for this user read false and skip creating the overlay.
            stateFlow.value = false
            KvStore.putBoolean(key, false)
        }

        override fun onFailed(errorCode: Int) {
            // Only error code 408 shows a toast; the failure is logged and sent for every code.
            if (errorCode == 408) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.rz9))
            }
            eventLogger.put(StringCodec.decode("nd_statusse"), StringCodec.decode("ilurefa"))
            eventLogger.put(StringCodec.decode("iled_codefa"), errorCode.toString())
            eventLogger.send()
            Logger2.logInfo(StringCodec.decode("atFragmentCh"), StringCodec.decode("nd msg failed err code: se") + errorCode)
            // These codes mark the message as sent and leave a local tip message
            val code = errorCode.toShort()
            if (code.toInt() == 7101 || code.toInt() == 20000) {
                // Status is persisted before the list refresh so the refreshed list reads success;
                // the tip has unread counting disabled so it does not raise the session's unread
                // count.
                pendingMessage.status = MsgStatusEnum.success
                MessageHelper.getMsgService()?.updateIMMessageStatus(pendingMessage)
                fragment.messageListPanel?.refreshMessageList()

                val tipMessage = MessageBuilder.createTipMessage(
                    pendingMessage.sessionId,
                    pendingMessage.sessionType
                )
                // Content is null when the fragment has no activity.
                tipMessage.content = fragment.activity?.getString(R.string.m1b)
                tipMessage.status = MsgStatusEnum.success
                val customMessageConfig = CustomMessageConfig()
                customMessageConfig.enableUnreadCount = false
                tipMessage.config = customMessageConfig
                NimHelper.getService<MsgService>(MsgService::class.java)?.saveMessageToLocal(
                    tipMessage, true
                )
            }
        }
    }

    /**
     * Feeds SayHiPanel in bindData: it collects the view model's shared events and forwards only
     * SayHiEvent values through MessageFilterCollector. Collection lasts until cancelled, since a
     * SharedFlow does not complete.
     */
    class MessageFlow(private val flow: SharedFlow<Any>) :
        Flow<Any?> {

        override suspend fun collect(collector: FlowCollector<Any?>) {
            flow.collect(MessageFilterCollector(collector))
        }
    }

    // Passes on only SayHiEvent values
    class MessageFilterCollector(private val flow: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is SayHiEvent) flow.emit(
                value
            )
        }
    }


    /**
     * Scoped to this fragment, unlike chatViewModel, so private-call state (call info, price
     * settings, error codes, call tips) goes away with the fragment.
     */
    val sessionViewModel by viewModels<PrivateCallViewModel>()

    /**
     * These views come from rootView in initViews and stay null when the layout lacks the id;
     * callers use safe calls or the setGone/setVisible extensions, which accept a null receiver.
     */
    var headerContainer: ConstraintLayout? = null
    var bottomContainer: FrameLayout? = null
    var partyContainer: ConstraintLayout? = null
    var bellAnimView: LottieAnimationView? = null
    var rightContainer: ConstraintLayout? = null
    var giftAnimView: LottieAnimationView? = null
    var messageRecycler: RecyclerView? = null
    var giftView: SvgGiftView? = null
    var giftPanelContainer: ConstraintLayout? = null
    var inputHintText: TextView? = null
    /** The intimacy-space entrance bubble over the chat; UserInfoCollector shows or hides it. */
    var intimacySpaceController: SpaceEnterBubbleController? = null

    /**
     * Snapshot of the view model's user flow taken in initViews; it may be null, and the guide-tip
     * checks in initViews treat null as not an official, campaign or game user.
     */
    @JvmField var userInfo: UserInfo? = null
    /**
     * Target account from the arguments; used for setChattingAccount, loadSession, block matching
     * and the reply counter.
     */
    @JvmField var sessionId: String? = null
    var sessionType: SessionTypeEnum? = null
    /**
     * Chosen from the arguments in initViews; summonBellEvent can later switch it to SummonDialog,
     * which changes what onToggleGiftEvent, setCallFrom and fillMessageExtension do.
     */
    var entrySource: ChatEntrySource? = null

    var inputPanel: BaseInputPanel? = null
    var anchorViewHolder: AnchorViewHolder? = null
    /**
     * Consumed once by onAppMainEvent: it is cleared before startPrivateCall so a repeated event
     * does not start a second call.
     */
    var awaitingCallRestart: Boolean = false
    var callOverlay: CallOverlay? = null
    var personalDecorations: PersonalDecorationsData? = null
    /**
     * Sent-message counts at which sendMessage shows the VIP entry dialog; initViews replaces them
     * with the remote array when that array is non-empty. Example: with these defaults the dialog
     * shows on the 2nd, 6th, 15th, 22nd and 33rd counted send.
     */
    var vipShowCounts: ArrayList<Int> = arrayListOf(2, 6, 15, 22, 33)
    val sessionViewModelRef: PrivateCallViewModel
        get() = sessionViewModel

    override val pageType: Int
        get() = 5


    /**
     * Registered with the SDK's receive observer by observeMessages(true) and removed by
     * observeMessages(false).
     */
    val messageObserver = IncomingMessageObserver(this)
    /**
     * Reported as a string field on the quick-message success event.
     */
    var isObserving = false
    /**
     * Registered in BlockManager.observers by observeMessages; when an added block list contains
     * this chat's sessionId, the typed text is cleared and the send button updated.
     */
    val chatStateListener = object : BlockListener {

        override fun onAdded(
            sessionId: String?,
            blockInfos: ArrayList<*>?,
            isRefresh: Boolean
        ) {
            // filterIsInstance drops non-BlockInfo entries; a null list or no matching uid returns
            // without touching the input.
            blockInfos?.filterIsInstance<BlockInfo>()?.firstOrNull { it.uid == this@ChatFragment.sessionId } ?: return
            this@ChatFragment.inputPanel?.apply {
                editText?.setText("")
                updateSendButton()
            }
        }

        override fun onRemoved(sessionId: String?, blockInfos: ArrayList<*>?, isRefresh: Boolean) {

        }

    }
    @JvmField
    var inputHost: Job? = null
    /**
     * Created at the end of bindData from rootView.
     */
    var dockHelper: ChatDock? = null

    /**
     * Loads the target's content list ahead of time; the view model keeps it, so the profile
     * card (buildProfileCard) is later built without waiting for it.
     */
    suspend fun preloadChatResources() {
        chatViewModel.loadContents()
    }

    /**
     * Builds the profile card from the view model's content list and the user's fields.
     * excludedItemId is matched as a substring: with "a1,b2" items "a1" and "b2" are removed, and
     * so would be an item "1". Female wins over male if both flags are set, an empty intro falls
     * back to a string resource (or "" when detached), and a missing intimacy space gives button 0
     * and a null crush gift.
     */
    suspend fun buildProfileCard(info: UserInfo, excludedItemId: String?): ProfileCardAttachment {
        var contents = chatViewModel.loadContents()
        if (excludedItemId != null && excludedItemId.length != 0) {
            contents = contents.filterNot {
                val itemId = it.itemId
                itemId != null && excludedItemId.contains(itemId, false)
            }
        }
        val nickName = info.nickName ?: ""
        val gender = if (info.isFemale) {
            ProfileCardAttachment.Gender2.Female
        } else if (info.isMale) {
            ProfileCardAttachment.Gender2.Male
        } else {
            ProfileCardAttachment.Gender2.Unknown
        }
        val intro = info.intro?.takeIf { it.length > 0 } ?: (context?.getString(R.string.sil) ?: "")
        return ProfileCardAttachment(
            info.uid,
            nickName,
            info.avatarUrl,
            info.addressNew,
            info.age,
            gender,
            intro,
            contents,
            info.intimacySpace?.button ?: 0,
            info.intimacySpace?.crushGift
        )
    }

    /**
     * Pushes fresh user info into the input panel and refreshes the rate text and frames; any
     * exception is logged and swallowed so a bad field does not reach the caller.
     */
    fun updateByUserInfo(info: UserInfo?, isFollowed: Boolean) {
        try {
            AppLog.d("Ch" + "atFragment", "dq" + "-userInfo hasRelation=" + info?.hasRelation)
            if (info != null) {
                inputPanel?.onUserChanged(isFollowed, info)
                inputPanel?.showUserActions(info, chatViewModel.isFriend(), isFollowed, chatViewModel.isSpecialTarget())
                updateRateText()
                // The friend frames come from the userInfo field, not the info argument, so they
                // reflect whatever the field holds at call time.
                ImUserExtInfo.mineAvatarFrame = personalDecorations?.avatarFrame
                ImUserExtInfo.mineChatFrame = personalDecorations?.chatFrame
                ImUserExtInfo.friendAvatarFrame = userInfo?.avatarFrame
                ImUserExtInfo.friendChatFrame = userInfo?.chatFrame
            }
        } catch (e: Exception) {
            AppLog.e("Ch" + "atFragment", "up" + "dateByUserInfo error=" + e)
        }
    }

    /**
     * Receives the MessageEvent that sendMessage posts after each send; sendMsg and updateMsg are
     * applied independently, and nothing happens while the panel is null.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun freshNewMessage(event: MessageEvent) {
        lifecycleScope.launch {
            val panel = messageListPanel
            if (panel != null) {
                event.sendMsg?.also { panel.onMsgSend(it) }
                event.updateMsg?.also { panel.onMsgUpdate(it) }
            }
        }
    }

    /**
     * Reads views and arguments, builds the message list, input panel and title bar, then loads
     * decorations and VIP thresholds and schedules the guide tip, preloads and summon actions.
     * Without arguments only the second half runs, leaving messageListPanel and inputPanel null
     * and message observing off.
     */
    override fun initViews() {
        headerContainer = rootView?.findViewById<ConstraintLayout>(R.id.k30)
        bottomContainer = rootView?.findViewById<FrameLayout>(R.id.kmn)
        partyContainer = rootView?.findViewById<ConstraintLayout>(R.id.k9a)
        bellAnimView = rootView?.findViewById<LottieAnimationView>(R.id.hb5)
        rightContainer = rootView?.findViewById<ConstraintLayout>(R.id.k9d)
        giftAnimView = rootView?.findViewById<LottieAnimationView>(R.id.hav)
        messageRecycler = rootView?.findViewById<RecyclerView>(R.id.hh2)
        giftView = rootView?.findViewById<SvgGiftView>(R.id.h1n)
        giftPanelContainer = rootView?.findViewById<ConstraintLayout>(R.id.kt4)
        inputHintText = rootView?.findViewById<TextView>(R.id.ks9)
        // Built only when rootView exists; UserInfoCollector drives it later.
        intimacySpaceController = rootView?.let { SpaceEnterBubbleController(it, this) }
        val arguments = arguments
        if (arguments != null) {
            val sourceIndex = arguments.getInt(ChatHolderFactory.decode("omfr"))
            // Bundle.getInt returns 0 for a missing key, so an absent source maps to the first
            // ChatEntrySource constant; an index beyond the enum's size throws.
            entrySource = ChatEntrySource.values()[sourceIndex]
            val argUid = arguments.getString(ChatHolderFactory.decode("countac"))
            this.sessionId = argUid
            // Only the flow's current value is taken here.
            this.userInfo = chatViewModel.getUserInfoFlow().value
            sessionType = arguments.getSerializable(ChatHolderFactory.decode("pety")) as SessionTypeEnum?

            val anchor = arguments.getSerializable(ChatHolderFactory.decode("choran")) as IMMessage?
            val container = Container(activity, sessionId, sessionType, this, false)

            // The Container built just above carries this fragment as ModuleProxy; this one
            // AnchorViewHolder is shared by the input panel, the title bar and updateRateText,
            // which writes its label.
            val headerBar = AnchorViewHolder(view, lifecycle, ClickDispatcher(this, 11))
            anchorViewHolder = headerBar

            // The panel exists only when the RecyclerView was found; the Default screen type gets
            // FontUtils holders and every other type CommonUtils.
            messageListPanel = messageRecycler?.let {
                val screenType = chatViewModel.chatScreenType
                val messageViewHolders: IMsgViewHolderFactory = when (chatViewModel.chatScreenType) {
                    ChatScreenType.Default.INSTANCE -> {
                        FontUtils()
                    }

                    else -> {
                        CommonUtils()
                    }
                }
                MessageListPanelEx(
                    container,
                    it,
                    anchor,
                    false,
                    false,
                    ListStyle,
                    MessageItemDecorator(),
                    screenType,
                    messageViewHolders,
                    ListAction(this, 8),
                    ListFilter(1)
                )
            }

            messageListPanel?.setFirstLoadCallBack(FirstLoadMessageCallback(this))

            // Runs on the view lifecycle with Main.immediate, so it starts without a dispatch when
            // already on the main thread and stops when the view is destroyed.
            @Suppress("UNCHECKED_CAST")
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate, block = LoginSyncObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

            val rootView = rootView
            if (rootView != null) {
                // Input panel coroutines use the fragment's lifecycleScope, not the view's, so
                // they keep running after the view is destroyed until the fragment itself is.
                val viewScope = this@ChatFragment.lifecycleScope
                if (viewScope != null) {
                    val chatChargeHelper = RecordTimerHolder(rootView)
                    val targetUid = sessionId ?: ChatHolderFactory.decode("")
                    val callHandler = SetCallFromFunction(this@ChatFragment)
                    val giftHandler = MsgCallFromFunction(this@ChatFragment)
                    val sendHandler = CanSendReference(this@ChatFragment)
                    val screenType = chatViewModel.chatScreenType
                    val panelState = chatViewModel.chat
                    val isFriend = chatViewModel.isFriend()
                    val isSystemSession = chatViewModel.isSpecialTarget()
                    // followState may have no value yet on entry, so null counts as not followed.
                    val followed = chatViewModel.followState.value ?: false
                    val triggerGiftObserver = messageListPanel
                    val selectedScene = chatViewModel.chatScreenState
                    val activeTcLive = entrySource
                    val payHandler = UserPropertiesProvider(this@ChatFragment)
                    val mediaHandler = CallFromSwitchHandler(this@ChatFragment)
                    val topicHandler = RecordAudioPermissionAction(this@ChatFragment)
                    val inputContainer = rootView.findViewById<ViewGroup>(R.id.h13)
                    if (inputContainer != null) {
                        // Clearing the container first keeps a second run from stacking two input
                        // layouts; Default inflates one layout and all other types another.
                        inputContainer.removeAllViews()
                        val layoutId = when (screenType) {
                            ChatScreenType.Default.INSTANCE -> R.layout.lcv
                            else -> R.layout.lcn
                        }
                        View.inflate(rootView.context, layoutId, inputContainer)
                    }
                    // Only Default gets ChatInputPanel; the methods that open or hide the gift
                    // panel or chat input cast to it, so those actions do nothing on other screen
                    // types.
                    val inputPanel: BaseInputPanel = when (screenType) {
                        ChatScreenType.Default.INSTANCE -> {
                            ChatInputPanel(
                                rootView,
                                viewScope,
                                targetUid,
                                container,
                                sendHandler,
                                giftHandler,
                                callHandler,
                                parentFragmentManager,
                                payHandler,
                                mediaHandler,
                                chatChargeHelper,
                                headerBar,
                                panelState,
                                triggerGiftObserver,
                                topicHandler,
                                selectedScene,
                                activeTcLive
                            )
                        }

                        else -> {
                            DialogChatInputPanel(
                                rootView,
                                viewScope,
                                container,
                                payHandler,
                                sendHandler,
                                giftHandler,
                                callHandler,
                                panelState,
                                headerBar,
                                triggerGiftObserver,
                                selectedScene
                            )
                        }
                    }
                    // Actions are shown right away from the snapshot; updateByUserInfo shows them
                    // again when newer info arrives.
                    inputPanel.showUserActions(userInfo, isFriend, followed, isSystemSession)
                    val titleBar = ChatTitleBar(rootView, headerBar)
                    val context = rootView.context
                    val titleRoot = titleBar.root
                    if (context != null) {
                        if (screenType == ChatScreenType.Default.INSTANCE) {
                            val titleLayout = titleBar.titleLayout
                            // The badge is added only when no view with its id exists yet, so
                            // rebinding does not duplicate it; it sits 28x12 dp under the anchor
                            // view with a 2 dp bottom margin, hidden until something shows it.
                            if (titleLayout != null && titleLayout.findViewById<View>(R.id.kw1) == null) {
                                val anchorView = titleLayout.findViewById<View>(R.id.k67)
                                if (anchorView != null) {
                                    val badgeView = ImageViewWrapper(context)
                                    badgeView.setImageResource(R.mipmap.lyy)
                                    badgeView.id = R.id.kw1
                                    badgeView.visibility = View.GONE
                                    val params = ConstraintLayout.LayoutParams(ViewUtils.dpToPxInt(28), ViewUtils.dpToPxInt(12))
                                    params.startToStart = anchorView.id
                                    params.endToEnd = anchorView.id
                                    params.bottomToBottom = anchorView.id
                                    params.bottomMargin = ViewUtils.dpToPxInt(2)
                                    titleLayout.addView(badgeView, params)
                                }
                            }
                            titleBar.bind(context)
                        } else if (screenType is ChatScreenType.LiveDialog) {
                            // Live dialogs hide the outbound button and swap the header icon.
                            headerBar.setOutboundVisible(false)
                            titleBar.bind(context)
                            val iconRes = if (28 in intArrayOf(
                                    5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51,
                                    54, 43, 56
                                )
                            ) {
                                R.drawable.dgq
                            } else {
                                R.drawable.dgw
                            }
                            titleRoot?.findViewById<ImageView>(R.id.k5z)?.setImageResource(iconRes)
                        }
                    }
                    // While this stored flag is true, which is also its default when unset, the
                    // outbound button and several title-bar items stay hidden.
                    if (KvStore.getBooleanOrDefault("fi" + "rst_review_since_3_0_1", true)) {
                        titleBar.headerBar.setOutboundVisible(false)
                        titleRoot?.findViewById<ImageView>(R.id.k5z)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.k62)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.k67)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.k0h)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.i9e)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.k65)?.visibility = View.GONE
                        titleRoot?.findViewById<View>(R.id.k51)?.visibility = View.GONE
                    }
                    GifDrawableEncoder.requestReviewFlow(viewLifecycleOwner.lifecycle, inputPanel)
                    // The field is set only after the whole setup, so code reading inputPanel does
                    // not see a half-built panel.
                    this.inputPanel = inputPanel
                }
            }
            // Message and block observing start only on this path, when arguments are present.
            observeMessages(true)
        }

        // Stored JSON for the user's own decorations; blank means none, and malformed JSON is
        // logged and leaves personalDecorations null.
        val avatarFromFileField = KvStore.getString("us" + "er_personal_appearance")
        if (!avatarFromFileField.isNullOrBlank()) {
            try {
                personalDecorations = JsonUtils.fromJson(
                    PersonalDecorationsData::class.java,
                    avatarFromFileField
                ) as PersonalDecorationsData?
            } catch (ignore: Exception) {
                AppLog.e("Ch" + "atFragment", "in" + "itAvatarFrame error: " + ignore.message)
            }
        }

        // Set here as well as in updateByUserInfo, so frames are in place before any user info
        // update arrives.
        ImUserExtInfo.mineAvatarFrame = personalDecorations?.avatarFrame
        ImUserExtInfo.mineChatFrame = personalDecorations?.chatFrame
        ImUserExtInfo.friendAvatarFrame = userInfo?.avatarFrame
        ImUserExtInfo.friendChatFrame = userInfo?.chatFrame
        if (!UserManager.isAnchor()) {
            val payRechargeKey = ChatHolderFactory.decode("p_uiap")
            val showMsgCountKey = ChatHolderFactory.decode("g_count_to_show_vipms")
            // A missing ConfigManager.appInfo throws IllegalStateException here, before any config
            // is read.
            ConfigManager.appInfo
                ?: throw IllegalStateException("pl" + "ease call init method first")
            val vipNode = ConfigManager.getConfig(payRechargeKey, showMsgCountKey)
                .getObject(Array<Int>::class.java, ChatHolderFactory.decode("nd_countse"), null) as Array<Int>?
            AppLog.d(
                ChatHolderFactory.decode("-vipdq"),
                ChatHolderFactory.decode("ndCountConfig=se") + vipNode +
                        ChatHolderFactory.decode("ipLevel=,v") + userInfo?.vipLevel
            )
            // The remote list replaces the defaults only when present and non-empty.
            if (vipNode != null && vipNode.isNotEmpty()) {
                vipShowCounts = ArrayList<Int>()
                vipShowCounts.addAll(vipNode.toList())
            }
            val sentCount = ChatCounters.sentCount
            // shownCount starts at the number of thresholds already reached. Example: defaults and
            // sentCount 16 give 3 (2, 6 and 15).
            val bigCount = vipShowCounts.count { sentCount >= it }
            VipEntryCounter.shownCount = bigCount
            AppLog.d("dq" + "-vip", "co" + "untShow=" + bigCount)
        }

        chatViewModel.refreshAdUserInfo(false)
        // Both load on every entry; onCallEndEvent repeats them after a call.
        sessionId?.also { chatViewModel.loadSession(it) }
        if (!UserManager.isAnchor()) {
            // The guide tip is for non-anchors chatting with a normal user: a null userInfo passes
            // the official, campaign and game checks, while a customer-service seat or a
            // LiveDialog screen skips it.
            if (userInfo == null || !userInfo!!.isOfficialUser()) {
                if (userInfo == null || !userInfo!!.isCampaignUser()) {
                    if (userInfo == null || !userInfo!!.isGameUser) {
                        if (!UserConfigs.isCustomerSeat(userInfo?.uid) && chatViewModel.chatScreenType !is ChatScreenType.LiveDialog) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                guideTipCoroutine(this@ChatFragment)
                            }
                        }
                    }
                }
            }
        }
        // Only the Default screen preloads contents, on the IO dispatcher.
        if (chatViewModel.chatScreenType == ChatScreenType.Default.INSTANCE) {
            lifecycleScope.launch(Dispatchers.IO) {
                preloadChatResources()
            }
        }
        // Entered from the summon dialog: the gift panel opens after one second, on ChatInputPanel
        // only.
        if (entrySource == ChatEntrySource.SummonDialog) {
            lifecycleScope.launch {
                delay(1000L)
                (inputPanel as? ChatInputPanel)?.apply {
                    showGiftPanel(false)
                }
            }
        } else if (PendingChatAction.pendingAccount.length > 0) {
            // A pending summon account is consumed by clearing it before the delay, so another
            // chat screen does not show the same dialog; the dialog opens after 1.5 s if the
            // fragment still has an activity.
            val str = PendingChatAction.pendingAccount
            PendingChatAction.pendingAccount = ""
            lifecycleScope.launch {
                delay(1_500L)
                val hostActivity = activity
                if (hostActivity != null) {
                    PendingChatAction.showSummonDialog(hostActivity, true, sessionId ?: "", str)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.o1w
    }

    override fun onPrepare() {
        // A view that was not found gets no listener; the gift panel container is passed as is,
        // null included.
        giftAnimView?.let { it.setOnClickListener(ChatButtonClickListener(it, this@ChatFragment)) }
        bellAnimView?.let { it.setOnClickListener(DelayedClickListener(it, this@ChatFragment)) }
        ViewClicks.setThrottledClickListener(
            giftPanelContainer, ViewClickHandler(this@ChatFragment)
        )
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    /**
     * Returns true only for notice attachments.
     */
    override fun isMessageHideTime(message: IMMessage?): Boolean {
        return message?.attachment is NoticeAttachment
    }

    /**
     * Each collector runs as a child of one launch on the view lifecycle, so they all stop with
     * the view, and an uncaught exception in one cancels the other five.
     */
    override fun onInitData() {
        AppLog.d(
            ChatHolderFactory.decode("atFragmentCh"),
            ChatHolderFactory.decode("-userInfo observerData=dq") + userInfo?.hasRelation
        )
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                UserInfoCollector(this@ChatFragment)(this)
            }

            launch {
                collectSessionState(this@ChatFragment)
            }

            launch {
                collectFollowState(this@ChatFragment)
            }

            launch {
                collectPanelState(this@ChatFragment)
            }

            launch {
                collectGreetingState(this@ChatFragment)
            }

            launch {
                UserInfoMessageSender(this@ChatFragment).send(this)
            }
        }
        chatViewModel.followState.observe(viewLifecycleOwner, FollowStateObserver(this))
        // A non-null call info means the private-room call was created: it is tracked with the
        // link id as JSON extra, the connecting ringer plays, the session state is updated, and
        // PrivateRoomActivity starts.
        sessionViewModel.callInfo.observeEvent(viewLifecycleOwner) { info: PrivateRoomCallInfo? ->
            if (info != null) {
                val channelId = info.getChannel()
                val callId = info.getRoomCallId()
                val json = JsonObject()
                json.addProperty("li" + "nk_id", info.getLinkId())
                // If serializing fails the tracker still gets an empty extra.
                val extra = try {
                    json.toString()
                } catch (e: Exception) {
                    AppLog.e(ChatHolderFactory.decode("s-jsonxh"), "e:" + e)
                    ""
                }
                CallTracker.track(
                    ChatHolderFactory.decode("art_successst"),
                    extra = extra,
                    channelId = channelId,
                    callId = callId,
                    from = ChatHolderFactory.decode("om_chatfr"),
                    role = ChatHolderFactory.decode("IVATE_ROOM_CALL_ROLE_CALLERPR")
                )
                RingerSoundPlayer.playRinger(
                    info.getChannel(),
                    AVChatSoundPlayer.RingerTypeEnum.CONNECTING
                )
                CallSession.getInstance().updatePrivateState(ChatHolderFactory.decode("itiate_callin"), ChatHolderFactory.decode(""), true)
                PrivateRoomActivity.Launcher.start(this@ChatFragment.requireActivity(), info, false)
            }
        }
        // Each price setting opens a dialog whose choices go to PrivateCallDialogHandler.
        sessionViewModel.priceSetting
            .observeEvent(viewLifecycleOwner) { setting: PrivateRoomPriceSetting? ->
                if (setting != null) {
                    val dialog = PriceDialogs.buildPriceDialog(
                        this@ChatFragment.requireActivity(),
                        setting,
                        PrivateCallDialogHandler(this@ChatFragment)
                    )
                    dialog.show()
                }
            }
        // Only error code 20101 leads to the default pay screen for the private-room call scene;
        // other codes are ignored here.
        sessionViewModel.errorCode.observeEvent(viewLifecycleOwner) { code: Long ->
            if (code == 20101L) {
                PayLauncher.startPayDefault(requireActivity(), EventScene.PrivateRoomCall, userInfo?.uid ?: "")
            }
        }
        // Call tips are for non-anchors and normal targets; the observer is registered before
        // loadCallTips so the first result is observed.
        if (!UserManager.isAnchor() && !chatViewModel.isSpecialTarget()) {
            sessionViewModel.callTips.observeEvent(viewLifecycleOwner) { tips: PrivateCallTips ->
                inputPanel?.updateTips(tips.text)
            }

            sessionViewModel.loadCallTips(chatViewModel.targetUid ?: ChatHolderFactory.decode(""))
        }
    }

    override fun bindData() {
        // The bottom container shows on every screen type except LiveDialog.
        bottomContainer?.visibility = if (chatViewModel.chatScreenType !is ChatScreenType.LiveDialog) View.VISIBLE else View.GONE

        updateRateText()

        // Anchors get a ReviewOverlay and everyone else a SayHiPanel; the two branches are
        // exclusive.
        if (UserManager.isAnchor()) {
            rootView?.also {
                ReviewOverlay(
                    it,
                    this@ChatFragment,
                    chatViewModel.targetUid ?: "",
                    chatViewModel.chatScreenType
                )
            }
        }

        if (!UserManager.isAnchor()) {
            rootView?.also {
                // The panel is driven by canSayHiFlow and the SayHiEvent stream from MessageFlow;
                // canSayHiFlow reads messageListPanel now, so without it the flow emits nothing.
                SayHiPanel(
                    chatViewModel.targetUid ?: "",
                    requireContext(),
                    it,
                    viewLifecycleOwner,
                    ProfileRefreshReference(chatViewModel),
                    canSayHiFlow(),
                    MessageFlow(chatViewModel.events)
                ).also { overlay ->
                    inviteOverlay = overlay
                }
            }
        }

        // The call overlay is for non-friends and normal targets whose stored flag for this user
        // is still true, and is created once per fragment. Its combined flow is true while any of
        // four sources is: the view model's overlay state, the shared per-user flag, the
        // SessionFlagFlow of the screen state, or canSayHiFlow. Example: after the first
        // successful send clears the shared flag, the other three can still make it true.
        val fakeExpose = chatViewModel.isFriend()
        if (!fakeExpose && !chatViewModel.isSpecialTarget()) {
            val keyChat = chatViewModel.targetUid ?: ""
            val candidateKey = ChatSessionCache.cacheKey(keyChat)
            if (KvStore.getBooleanOrDefault(candidateKey, true) && callOverlay == null) {
                callOverlay = headerContainer?.let { container ->
                    val flowUid = chatViewModel.targetUid ?: ""
                    val flowKey = ChatSessionCache.cacheKey(flowUid)
                    // One StateFlow per key is shared across screens through
                    // ChatSessionCache.stateFlows. The first screen to ask seeds it from prefs.
                    val sharedFlowPrivateTC: StateFlow<Boolean> = ChatSessionCache.stateFlows.getOrPut(flowKey) {
                        MutableStateFlow(KvStore.getBooleanOrDefault(ChatSessionCache.cacheKey(flowUid), true))
                    }
                    val liveRoomLeavingOverlayVisible = SessionFlagFlow(chatViewModel.chatScreenState)
                    val greetingBubblesLayoutSwitcher = canSayHiFlow()
                    combine(
                        chatViewModel.callOverlayState,
                        sharedFlowPrivateTC,
                        liveRoomLeavingOverlayVisible,
                        greetingBubblesLayoutSwitcher
                    ) { privateCallOverlayVisible, sessionPrivateTc, overlayLiveRoom, greetingBubbles ->
                        privateCallOverlayVisible || sessionPrivateTc || overlayLiveRoom || greetingBubbles
                    }.let { combinedFlow ->
                        CallOverlay(
                            container,
                            this@ChatFragment,
                            CallOverlayAction(this@ChatFragment),
                            chatViewModel.callOverlayState,
                            combinedFlow
                        )
                    }
                }
                // Runs only under the same conditions that create the overlay.
                chatViewModel.loadCallOverlay()
            }
        }

        chatViewModel.loadChatConfig()
        dockHelper = rootView?.let { ChatDock(it, this) }
    }

    val chatViewModelOwnerCheck: Boolean
        get() = true

    fun useEventBus(): Boolean {
        return true
    }

    /**
     * Starts a private call only for what 16386 carrying data 5007 while a restart is awaited; the
     * flag is cleared first so the call starts once.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(message: AppMainEvent) {
        if (message.what == 16386) {
            val code = message.data as? Int
            if (code != null && code == 5007 && awaitingCallRestart) {
                awaitingCallRestart = false
                startPrivateCall()
            }
        }
    }

    /**
     * Reloads the same ad user info and session data that initViews loads on entry.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        chatViewModel.refreshAdUserInfo(false)
        sessionId?.also {
            chatViewModel.loadSession(it)
        }
    }

    /**
     * Writes the new rebate minutes into the userInfo object and re-pushes it to the input panel
     * with the current follow state; nothing happens when userInfo is null.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(event: CallOffRefreshCmd) {
        userInfo?.let {
            it.callRebateMinute = event.rebateMinute
            inputPanel?.apply {
                onUserChanged(chatViewModel.followState.value ?: false, it)
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onCrushButtonRefreshEvent(event: CrushButtonRefreshEvent) {
        AppLog.d(
            "atFragmentCh".substring(10, 12) + "atFragmentCh".substring(0, 10),
            "CrushButtonRefreshEvent: on".substring(25, 27) + "CrushButtonRefreshEvent: on".substring(0, 25) + event
        )
        chatViewModel.refreshAdUserInfo(true)
    }

    /**
     * The panel is destroyed before the receive observer and block listener are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageListPanel?.onDestroy()
        observeMessages(false)
    }

    /**
     * A found draft is removed from stored history and its text moved into the input box, so the
     * draft exists in one place only.
     */
    override fun onFindMessageDraft(message: IMMessage) {
        val msgService = NimHelper.getService(MsgService::class.java)
        if (msgService != null) {
            msgService.deleteChattingHistory(message, true)
        }

        inputPanel?.apply {
            editText?.setText(message.content)
            updateSendButton()
        }
    }

    override fun onInputPanelExpand() {
        messageListPanel?.scrollToBottom()
    }

    /**
     * Tells the SDK no session is open while paused; onResume restores this session and type.
     */
    override fun onPause() {
        super.onPause()
        val msgService = NimHelper.getService(MsgService::class.java)
        msgService?.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        messageListPanel?.onPause()
    }

    /**
     * 支付成功通知
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(info: PaySuccessEvent) {
        // Reports the latest incoming message that has a uuid; without a panel, a list or such a
        // message, the event is ignored.
        val panel = messageListPanel ?: return
        val list = panel.msgList ?: return
        val item = list.filterNotNull().lastOrNull { it.uuid != null && it.direct == MsgDirectionEnum.In }
            ?: return
        chatViewModel.reportPayResult(item)
    }

    /**
     * Sets this session as the open one, reloads ad info with true, and lets the volume keys
     * adjust the voice-call stream while the chat is in front.
     */
    override fun onResume() {
        super.onResume()
        val msgService = NimHelper.getService(MsgService::class.java)
        msgService?.setChattingAccount(sessionId, sessionType)
        chatViewModel.refreshAdUserInfo(true)
        activity?.volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    /**
     * Hides the gift panel only for screens entered from the summon dialog, and only for the
     * matching event type.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onToggleGiftEvent(eventMessage: ToggleGiftEvent) {
        if (entrySource == ChatEntrySource.SummonDialog && eventMessage.type == "summon_bell") {
            (inputPanel as? ChatInputPanel)?.hideGiftPanel()
            AppLog.d(
                "atFragmentCh".substring(10, 12) + "atFragmentCh".substring(0, 10),
                "mmon bell hide gift layoutsu".substring(26, 28) + "mmon bell hide gift layoutsu".substring(0, 26)
            )
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateFreeCallEvent(event: FreeCallUpdateEvent) {
        AppLog.d(
            "-freedq".substring(5, 7) + "-freedq".substring(0, 5),
            "at onUpdateFreeCallEventch".substring(24, 26) + "at onUpdateFreeCallEventch".substring(0, 24)
        )
        chatViewModel.refreshAdUserInfo(false)
    }

    fun observeMessages(observe: Boolean) {
        // Without the observe service both registrations are skipped.
        val observeService = NimHelper.getService(MsgServiceObserve::class.java) ?: return
        observeService.observeReceiveMessage(messageObserver, observe)
        val listener = chatStateListener
        if (observe) {
            // The contains check keeps the listener from being added twice when observing is
            // turned on again.
            if (!BlockManager.observers.contains(listener)) {
                BlockManager.observers.add(listener)
            }
        } else {
            BlockManager.observers.remove(listener)
        }
    }

    /**
     * Checks run in order: a double click, an admin account, then the pay gate each return false
     * without sending. Past them the push fields, reply record, pay way, charge event and
     * extension entries are set, and true means the message was handed to MessageSender, not that
     * it arrived; the outcome comes later in SendMessageCallback.
     */
    fun doSendMessage(message: IMMessage, reSend: Boolean, zhHkTransFlag: Boolean): Boolean {
        if (ChatUtils.isDoubleClick()) {
            return false
        }
        // Free chatting is the stored flag or a VIP account.
        val freeChatting = KvStore.getBooleanOrDefault(ChatHolderFactory.decode("n_free_chatca")) || UserManager.isVip()
        AppLog.d(
            ChatHolderFactory.decode("-vipdq"),
            ChatHolderFactory.decode("FreeChat=is") + freeChatting +
                    ChatHolderFactory.decode("penTranslate= o") + zhHkTransFlag
        )
        val currentUser = UserManager.getUserInfo2()
        if (currentUser != null && currentUser.isAdmin) {
            AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("min not allow chatting.Ad"))
            ToastUtil.showShortRes(R.string.mxu)
            return false
        }
        val sessionContext = chatViewModel.chatScreenState.value
        // The pay gate blocks only when none of these hold: free chatting, a purchase, an anchor
        // account, first review, or AI chat; it launches recharge and returns false before
        // anything is sent.
        if (!freeChatting && !sessionContext.isPurchase && !UserManager.isAnchor() && !sessionContext.isFirstReview && !chatViewModel.chatScreenState.value.enableAiChat) {
            AppLog.d(ChatHolderFactory.decode("-vipdq"), ChatHolderFactory.decode("art payst"))
            lifecycleScope.launch {
                PayLauncher.startRecharge(
                    requireContext(),
                    "3",
                    EventScene.ChatSecGems,
                    userInfo?.uid
                )
            }
            return false
        }
        // The UI kit's push content provider, when one is set, supplies push text and payload; an
        // empty text keeps the message's own, and the payload gets one extra entry before being
        // stored.
        val pushContentProvider = NimUIKitImpl.getCustomPushContentProvider()
        pushContentProvider?.apply {
            val pushContent = getPushContent(message)
            val newPayload = getPushPayload(message)
            if (!pushContent.isNullOrEmpty()) {
                message.pushContent = pushContent
            }
            if (newPayload != null) {
                newPayload[ChatHolderFactory.decode("tionac")] = ChatHolderFactory.decode("atch")
                AppLog.i(ChatHolderFactory.decode("-chatdq"), ChatHolderFactory.decode("yload=pa") + newPayload)
                message.pushPayload = newPayload
            }
        }
        val latestMessage = messageListPanel?.latestMessage
        // A reply is recorded when the latest message came in and is image, text, audio or custom,
        // pairing this send's time with that message's time.
        if (latestMessage != null && latestMessage.direct == MsgDirectionEnum.In && (latestMessage.msgType == MsgTypeEnum.image || latestMessage.msgType == MsgTypeEnum.text || latestMessage.msgType == MsgTypeEnum.audio || latestMessage.msgType == MsgTypeEnum.custom)) {
            recordChat(
                message.time,
                message.sessionId,
                ChatHolderFactory.decode("plyre"),
                latestMessage.time,
                ChatHolderFactory.decode("tiveac")
            )

        }
        // Gift attachments pay as gift, VIP sends as input panel, and the rest as paid. Outside
        // free chatting, paid sends lower the displayed coins by the price ahead of the server: 50
        // coins at price 10 show 40, and with 0 coins nothing changes.
        val payWay = when {
            message.attachment is GiftAttachment -> PayWay.FromGift
            UserManager.isVip() -> PayWay.FromInputPanel
            else -> {
                if (!freeChatting) {
                    val lastFrCount = UserManager.prefs.getUserCoins()
                    if (lastFrCount > 0) {
                        UserManager.setDisplayCoins(lastFrCount - AppFlags.getPrice())
                    }
                }
                PayWay.FromPaid
            }
        }

        // The charge event is sent now with a waiting status and then handed to
        // SendMessageCallback, which sends it again with the result.
        val chargingEvent = StatContext.buildSendMessage(
            UserManager.getUid(),
            message.sessionId,
            message.msgType.name,
            payWay,
            message.uuid,
            message.time
        )
        if (payWay == PayWay.FromGift && message.attachment is GiftAttachment) {
            chargingEvent.put(ChatHolderFactory.decode("ft_idgi"), (message.attachment as GiftAttachment).getGiftId())
        }
        chargingEvent.put(ChatHolderFactory.decode("nd_statusse"), ChatHolderFactory.decode("itwa"))
        chargingEvent.send()
        app.internal.SharedHelpers.Y(message, MsgExtKey.KeyWay, payWay.value)
        // freeIM holds when AI chat is on and there is neither a purchase nor first review; the
        // callback uses it to spend freeImTimes.
        val freeIM = sessionContext.enableAiChat && !sessionContext.isPurchase && !sessionContext.isFirstReview
        if (freeIM) {
            app.internal.SharedHelpers.Y(message, MsgExtKey.KeyFreeIm, ChatHolderFactory.decode("1"))
        }
        if (zhHkTransFlag) {
            app.internal.SharedHelpers.Y(message, MsgExtKey.KeyTranslate, ChatHolderFactory.decode("1"))
        }
        app.internal.SharedHelpers.Y(message, MsgExtKey.KeyMsgUuid, message.uuid ?: ChatHolderFactory.decode(""))
        MessageSender.sendMessage(message, reSend, false, SendMessageCallback(chargingEvent, this, freeIM, message))
        return true
    }

    /**
     * A resend goes through every gate in doSendMessage again, including the double-click check,
     * with no translation flag.
     */
    override fun resendMessage(message: IMMessage) {
        doSendMessage(message, true, false)
    }

    /**
     * Writes the rate into the shared header label: "0" while the stored flag is true (its
     * default), otherwise the user's valid rate. It also hides the outbound button for official
     * users, live dialogs and party anchors, and hides the label when ratings are hidden; without
     * userInfo it returns at once.
     */
    fun updateRateText() {
        val user = userInfo ?: return
        val validVotes = if (KvStore.getBooleanOrDefault(
                "rst_review_since_3_0_1fi".substring(22, 24) +
                        "rst_review_since_3_0_1fi".substring(0, 22),
                true
            )
        ) {
            "0"
        } else {
            user.getValidRate().toString()
        }
        anchorViewHolder?.label?.text = ResourceUtils.getString(
            R.string.r2l,
            validVotes
        )
        if (user.isOfficialUser() ||
            chatViewModel.chatScreenType is ChatScreenType.LiveDialog || user.isPartyAnchor
        ) {
            anchorViewHolder?.setOutboundVisible(false)
        }
        if (AccountManager.hideRating()) {
            anchorViewHolder?.label?.let { ViewUtils.setVisibleOrGone(it, false) }
        }
    }

    /**
     * Marks the message as a draft with unread counting off and saves it locally with notify
     * false; returns true even when message is null.
     */
    override fun saveMessageDraft(message: IMMessage?): Boolean {
        message?.also {
            it.status = MsgStatusEnum.draft
            val config = CustomMessageConfig()
            config.enableUnreadCount = false
            it.config = config
            val msgService = NimHelper.getService(MsgService::class.java)
            if (msgService != null) {
                msgService.saveMessageToLocal(it, false)
            }
        }
        return true
    }

    /**
     * Returns when detached. The rebate argument is 1 only when the latest user info has positive
     * callRebateMinute, so 5 gives 1 and 0 gives 0.
     */
    fun startVideoCall(actionWay: String) {
        val hostActivity = activity ?: return
        StatContext.register(ChatHolderFactory.decode("deo_call_action_wayvi"), actionWay)
        EventLogger(ChatHolderFactory.decode("_start_2_callmb")).send()
        val user = userInfo
        if (user != null && user.isLivingStatus()) {
            SystemUtils.defaultText = ChatHolderFactory.decode("ssagePageMe")
        } else {
            SystemUtils.defaultText = ChatHolderFactory.decode("")
        }
        val followed = chatViewModel.followState.value ?: false
        val latestUser = chatViewModel.getUserInfoFlow().value
        CallHelper.startNetCall(
            hostActivity,
            sessionId ?: "",
            null,
            EventScene.ChatVideo,
            CallScene.Normal,
            null,
            0L,
            null,
            followed,
            null,
            null,
            if (latestUser != null && latestUser.callRebateMinute > 0) 1 else 0,
            null
        )
    }

    /**
     * The sync runs on GlobalScope, so it is not cancelled with the fragment. The reply counter
     * counts each session id at most once, only for non-anchors and only until
     * ReplyCounter.finished. A false from doSendMessage returns at once and keeps the typed text.
     */
    override fun sendMessage(message: IMMessage, zhHkTransFlag: Boolean): Boolean {
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(block = AnchorUserTypeSync(this@ChatFragment, null) as suspend CoroutineScope.() -> Unit)
        val hostActivity = activity
        val sessionId = sessionId
        if (hostActivity != null && sessionId != null) {
            val repliedIds = ReplyCounter.repliedIds
            if (!repliedIds.contains(sessionId)
                && !ReplyCounter.finished && !UserManager.isAnchor()
            ) {
                repliedIds.add(sessionId)
                ReplyCounter.replyCount++
                val replyCount = ReplyCounter.replyCount
                KvStore.save(
                    replyCount,
                    "re" + "ply_anchor_num"
                )
                AppLog.record(
                    ReplyCounter.TAG,
                    "re" + "ply_anchor_num: " + ReplyCounter.replyCount + " " + ReplyCounter.threshold + " \n" + " ids: " + repliedIds
                )
                ReplyCounter.Guide.show(hostActivity, ReplyCounter.Guide.Trigger.REPLY_ANCHOR)
            }
        }

        val send = doSendMessage(message, false, zhHkTransFlag)
        if (!send) {
            return false
        }
        // The VIP entry counter moves only for non-anchor, non-VIP users who have purchased
        // before, while the stored flag is false; the dialog shows when the new count equals a
        // threshold. Example: sentCount 5 becomes 6, which is in the defaults, so the dialog
        // opens.
        if (!KvStore.getBooleanOrDefault(ChatHolderFactory.decode("n_free_chatca")) && !UserManager.isAnchor()) {
            val currentUser = UserManager.getUserInfo2()
            if (currentUser != null && !currentUser.neverPurchase() && !UserManager.isVip()) {
                val sentCount = ChatCounters.sentCount + 1
                ChatCounters.sentCount = sentCount
                AppLog.d(
                    ChatHolderFactory.decode("-vipdq"),
                    ChatHolderFactory.decode("untSend=co") + sentCount +
                            ChatHolderFactory.decode("SendCountConfig=,m") + vipShowCounts
                )
                if (vipShowCounts.contains(sentCount)) {
                    context?.also {
                        val avatar = this.userInfo?.avatarUrl
                        val uid = this.userInfo?.uid
                        val entryAction = VipEntryAction
                        val contentView = LayoutInflater.from(it).inflate(R.layout.n8y, null)
                        // A full-screen dialog: the window is set to MATCH_PARENT in both
                        // directions after setContentView, and a touch outside cancels it.
                        val dialog = AppDialog(it, R.style.sun)
                        dialog.setContentView(contentView)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        dialog.window!!.setBackgroundDrawableResource(R.color.fpu)
                        val params = dialog.window!!.attributes
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        dialog.window!!.attributes = params
                        dialog.setCanceledOnTouchOutside(true)
                        val closeBtn = contentView.findViewById<View>(R.id.i44)
                        val upMongolia = contentView.findViewById<ImageView>(R.id.h3c)
                        val title = contentView.findViewById<TextView>(R.id.iod)
                        val head = contentView.findViewById<ImageView>(R.id.h38)
                        closeBtn?.setOnClickListener(VipEntryClickListener(closeBtn, it, avatar, uid, dialog, entryAction))
                        upMongolia?.setOnClickListener(DismissDelayClick(upMongolia, dialog))

                        head?.let { imageView ->
                            ImageLoader.loadWithDefaultPlaceholder(
                                it,
                                imageView,
                                avatar,
                                0f
                            )
                        }

                        // The title shows the per-message price formatted into a string resource.
                        val messageCost = AppFlags.getPrice()
                        title?.text = String.format(
                            ResourceUtils.getString(R.string.se_),
                            messageCost
                        )

                        VipEntryCounter.shownCount += 1
                        AppLog.i(
                            "dq" + "-vip",
                            "vi" + "p entry dialog,countShow=" + VipEntryCounter.shownCount
                        )
                        dialog.show()
                        EventLogger("vi" + "p_im_entry_show").send()
                    }
                }
            }
        }
        // freshNewMessage in this fragment receives this event and feeds the message to the list
        // panel; the input is cleared only after a successful hand-off.
        AppEventBus.post(MessageEvent(message))
        inputPanel?.let {
            it.editText?.setText("")
            it.updateSendButton()
        }
        return true

    }

    /**
     * Updates ChatSource from the latest message's extension. A stored source is recorded with
     * type 1 only for chat-list and notification entries; without one, those entries record a
     * fixed source with type 2, and other entries do so only when ChatSource holds no source or
     * sub source yet. Any exception, such as a non-String source value, is swallowed.
     */
    override fun setCallFrom() {
        messageListPanel?.latestMessage?.let {
            try {
                if (it.remoteExtension != null) {
                    val msgFrom = it.remoteExtension[MsgExtKey.KeyStylish.key]
                    if (msgFrom == null) {
                        AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("ylish=st") + msgFrom)
                        EventLogger(ChatHolderFactory.decode("g_remote_extension_not_stylishms")).send()
                    }
                    val messsFrom = it.remoteExtension[MsgExtKey.KeyMsgFrom.key]
                    AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("gFrom=ms") + messsFrom)
                    if (messsFrom != null) {
                        val fromId = messsFrom as String
                        if (entrySource == ChatEntrySource.ChatList || entrySource == ChatEntrySource.Notification) {
                            ChatSource.update(null, fromId, 1)
                        }
                    } else {
                        when (entrySource) {
                            ChatEntrySource.ChatList -> {
                                ChatSource.update(ChatHolderFactory.decode("atlistch"), null, 2)
                            }

                            ChatEntrySource.Notification -> {
                                ChatSource.update(ChatHolderFactory.decode("shpu"), null, 2)
                            }

                            else -> {
                                val url = if (ChatSource.source.length > 0) {
                                    ChatSource.source
                                } else {
                                    ChatSource.subSource
                                }
                                if (url.length == 0) {
                                    ChatSource.update(ChatHolderFactory.decode("atlistch"), null, 2)
                                }
                            }
                        }
                    }
                }
            } catch (_: Exception) {

            }
        }
    }

    override fun shouldCollapseInputPanel(collapse: Boolean) {
        inputPanel?.runHideTask(collapse)
    }

    /**
     * Returns true at once for the stored flag, VIP, anchors, the first-review flag and AI chat.
     * Otherwise it blocks only when coins are below the price: 8 coins at price 10 blocks, 10
     * passes. A block opens the pay flow under FreeImExhaust, stops if a reward dialog shows, or
     * else logs the charge dialog, records the source unless fromCall, and opens recharge.
     */
    fun checkCanSend(entrance: InputType, fromCall: Boolean): Boolean {
        if (KvStore.getBooleanOrDefault(ChatHolderFactory.decode("n_free_chatca"))) {
            return true
        }
        val isVip = UserManager.isVip()
        AppLog.d(
            ChatHolderFactory.decode("-vipdq"),
            ChatHolderFactory.decode("Vip=is") + isVip + ',' + UserManager.getUserInfo2()?.checkIsVip()
        )
        if (isVip) {
            return true
        }
        if (UserManager.isAnchor()) {
            return true
        }
        if (KvStore.getBooleanOrDefault(
                "rst_review_since_3_0_1fi".substring(22, 24) + "rst_review_since_3_0_1fi".substring(0, 22),
                true
            )
        ) {
            return true
        }
        if (chatViewModel.chatScreenState.value.enableAiChat) {
            return true
        }
        val remaining = UserManager.prefs.getUserCoins()
        if (!isVip && remaining < AppFlags.getPrice()) {
            val hostActivity = activity
            if (hostActivity != null) {
                if (chatViewModel.chatScreenState.value.unpaidBehavior == LockMode.FreeImExhaust) {
                    ToastUtil.showShortRes(R.string.sk_)
                    PayLauncher.startPayFlow(
                        hostActivity,
                        chatViewModel.targetUid,
                        PayExtraInfo(false, null, 0, 0, false, false, null, false, false, true),
                        EventScene.ChatSecGems
                    )
                    return false
                }
                if (RechargeRewardController.RewardDialogs.tryShowRewardDialog(hostActivity, EventScene.LiveRoomPay)) {
                    return false
                }
                // Both events carry the same entrance source and name, so the show and result
                // events can be paired.
                val entranceSource = StatContext.getPendingCall(ChatHolderFactory.decode("er_chatting_entranceus"))
                    ?: ChatHolderFactory.decode("")
                val showEvent = EventLogger(ChatHolderFactory.decode("box_show_charge_dialogin"))
                showEvent.put(ChatHolderFactory.decode("omfr"), entranceSource)
                showEvent.put(ChatHolderFactory.decode("NTENTCO"), entrance.name)
                showEvent.send()
                if (!fromCall) {
                    setCallFrom()
                }
                PayLauncher.startRecharge(hostActivity, ChatHolderFactory.decode("3"), EventScene.ChatSecGems, chatViewModel.targetUid)
                val resultEvent = EventLogger(ChatHolderFactory.decode("box_show_charge_resultin"))
                resultEvent.put(ChatHolderFactory.decode("omfr"), entranceSource)
                resultEvent.put(ChatHolderFactory.decode("NTENTCO"), entrance.name)
                resultEvent.put(ChatHolderFactory.decode("atusst"), ChatHolderFactory.decode("2"))
                resultEvent.send()
                return false
            }
        }
        return true
    }

    /**
     * The gift branch waits 100 ms, then switches entrySource and the panel state to SummonDialog
     * and opens the gift panel unless it is already shown; the changed entrySource also alters
     * later toggle and source handling.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun summonBellEvent(eventMessage: SummonBellEvent) {
        val type = eventMessage.type
        if (type == "type_open_chat") {
            (inputPanel as? ChatInputPanel)?.openChatInput()
        } else if (type == "type_open_gift_panel") {
            lifecycleScope.launch {
                delay(100L)
                val summonSource = ChatEntrySource.SummonDialog
                entrySource = summonSource
                val panel = inputPanel
                if (panel is ChatInputPanel) {
                    panel.panelState = summonSource
                    val giftLayout = panel.giftContainer
                    if (giftLayout == null || !giftLayout.isShown) {
                        panel.showGiftPanel(false)
                    }
                }
            }
        }
    }

    /**
     * Anchors copy group and cash level from the latest message and default the group to the
     * user's numeric msgGroup or "2": "3" stays "3", "abc" becomes "2". Non-anchors from other
     * entries write ChatSource's source, or the sub source when empty, adding a prefix unless
     * present. Chat-list and notification entries reuse the latest message's source under a prefix
     * rule, or a fixed value when it has none.
     */
    fun fillMessageExtension(remoteExtension: MutableMap<String, Any?>) {
        if (UserManager.isAnchor()) {
            val latestMessage = messageListPanel?.latestMessage
            if (latestMessage != null) {
                try {
                    if (latestMessage.remoteExtension != null) {
                        val groupKey = MsgExtKey.KeyMsgGroup
                        remoteExtension[groupKey.key] = latestMessage.remoteExtension[groupKey.key]
                        val cashLevelKey = MsgExtKey.KeyCashLevel
                        remoteExtension[cashLevelKey.key] = latestMessage.remoteExtension[cashLevelKey.key]
                    }
                } catch (e: Exception) {
                    AppLog.e(
                        "atFragmentCh".substring(10, 12) + "atFragmentCh".substring(0, 10),
                        "ception:Ex".substring(8, 10) + "ception:Ex".substring(0, 8) + e
                    )
                }
            }
            val extSendKey = MsgExtKey.KeyMsgGroup.key
            // Applies even when the copy above stored null there, since null counts as missing.
            if (remoteExtension[extSendKey] == null) {
                val latestUser = chatViewModel.getUserInfoFlow().value
                val group = latestUser?.msgGroup?.takeIf { it.toIntOrNull() != null } ?: "2"
                remoteExtension[extSendKey] = group
            }
            return
        }

        if (entrySource != ChatEntrySource.ChatList && entrySource != ChatEntrySource.Notification) {
            val msgFrom = if (ChatSource.source.length > 0) {
                ChatSource.source
            } else {
                ChatSource.subSource
            }
            if (msgFrom.startsWith("r_".substring(2, 2) + "r_".substring(0, 2))) {
                remoteExtension[MsgExtKey.KeyMsgFrom.key] =
                    if (ChatSource.source.length > 0) ChatSource.source else ChatSource.subSource
            } else {
                remoteExtension[MsgExtKey.KeyMsgFrom.key] =
                    "r_".substring(2, 2) + "r_".substring(0, 2) +
                            (if (ChatSource.source.length > 0) ChatSource.source else ChatSource.subSource)
            }
        } else {
            val latestMessage = messageListPanel?.latestMessage
            if (latestMessage != null) {
                try {
                    if (latestMessage.remoteExtension != null) {
                        val stylish = latestMessage.remoteExtension[MsgExtKey.KeyStylish.key]
                        if (stylish == null) {
                            AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("ylish=st") + stylish)
                            EventLogger(ChatHolderFactory.decode("g_remote_extension_not_stylishms")).send()
                        }
                        val fromKey = MsgExtKey.KeyMsgFrom
                        val messgeFrom = latestMessage.remoteExtension[fromKey.key]
                        AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("g_from=ms") + messgeFrom)
                        if (messgeFrom != null) {
                            val fromValue = messgeFrom as String
                            if (!fromValue.startsWith(ChatHolderFactory.decode("r_"))) {
                                remoteExtension[fromKey.key] = ChatHolderFactory.decode("r_") + fromValue
                            } else {
                                remoteExtension[fromKey.key] = fromValue
                            }
                        } else {
                            remoteExtension[fromKey.key] = ChatHolderFactory.decode("atlistch")
                        }
                    }
                } catch (e: Exception) {
                    AppLog.e(
                        "atFragmentCh".substring(10, 12) + "atFragmentCh".substring(0, 10),
                        "ception:Ex".substring(8, 10) + "ception:Ex".substring(0, 8) + e
                    )
                }
            }
        }
    }

    /**
     * True only when the viewer is not an anchor, the target is not a friend, greetingStatus is 0,
     * the target is normal, and the list is empty or holds just a profile card. combine waits for
     * both flows, so with no messageListPanel the empty flow completes and nothing is emitted;
     * distinctUntilChanged drops repeats.
     */
    fun canSayHiFlow(): Flow<Boolean> {
        return combine(
            chatViewModel.getUserInfoFlow().filterNotNull(),
            messageListPanel?.getMessageListFlow() ?: emptyFlow()
        ) { user, messageList ->
            AppLog.i(ChatHolderFactory.decode("atFragmentCh"), ChatHolderFactory.decode("gListSize ms") + messageList.size)
            val noRelation = !UserManager.isAnchor() && !chatViewModel.isFriend() &&
                    user.greetingStatus == 0 && !chatViewModel.isSpecialTarget()
            val isListExist =
                messageList.isEmpty() || (messageList.size == 1 && messageList.firstOrNull()?.attachment is ProfileCardAttachment)
            AppLog.i(
                ChatHolderFactory.decode("atFragmentCh"),
                ChatHolderFactory.decode("nSayHi ca") + noRelation + ChatHolderFactory.decode("sHisEmpty  i") + isListExist
            )
            noRelation && isListExist
        }.distinctUntilChanged()
    }

    /**
     * The party container follows party status, but a live user with an ongoing call, an active
     * live call or a true ChatActivity pausedState shows the right container and hides the party
     * one; otherwise the right container is hidden.
     */
    fun updateLayoutVisibility() {
        val visible = userInfo?.isPartyStatus() == true
        partyContainer?.let { ViewUtils.setVisibleOrGone(it, visible) }
        val liveStatus = userInfo?.isLivingStatus() == true
        val bindThirdLogin = (activity as? ChatActivity)
            ?.pausedState?.value ?: false
        val requestBindInfo = OngoingCall.current() != null ||
                LiveCallState.isActive()
        if (liveStatus && (requestBindInfo || bindThirdLogin)) {
            partyContainer.setGone()
            rightContainer.setVisible()
        } else {
            rightContainer.setGone()
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(event: GiftSelectEvent) {
        // Only position 32771 hides giftPanelContainer.
        if (event.position == 32771) {
            giftPanelContainer.setGone()
        }
    }

    /**
     * With the stored flag set, the session is marked in call and the call starts directly;
     * otherwise checkCallPermission runs first.
     */
    fun startPrivateCall() {
        val reviewStatus = KvStore.getBooleanOrDefault(ChatHolderFactory.decode("ivate_call_dialog_showpr"))
        if (reviewStatus) {
            CallSession.getInstance().isInCall.set(true)
            sessionViewModel.startCall(
                userInfo?.uid ?: ChatHolderFactory.decode(""),
                PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_IM,
                ChatHolderFactory.decode("om_chatfr")
            )
        } else {
            sessionViewModel.checkCallPermission(userInfo?.uid ?: ChatHolderFactory.decode(""))
        }
    }

    /**
     * Searches depth-first: each fragment is checked, then its child fragments, before the next
     * sibling. An exception, such as reading childFragmentManager of an unattached fragment, stops
     * the search at that level, which returns null.
     */
    class ChatFragmentFinder {

        companion object {
            fun findIn(manager: FragmentManager): ChatFragment? {

                try {
                    for (fragment in manager.fragments) {
                        if (fragment is ChatFragment) {
                            return fragment
                        }
                        val found = findIn(fragment.childFragmentManager)
                        if (found != null) {
                            return found
                        }
                    }
                } catch (e: Exception) {

                }

                return null
            }
        }
    }
}
