/*
 * Holds the chat screen's state for one target user, whose uid and screen type are read from the
 * SavedStateHandle. The target's info from ChatSessionCache, the current user's info and flag from
 * UserManager, the free IM count and the exhaustion state are combined through mapChatScreenState
 * into chatScreenState. That state decides whether input stays open, shows a lock or shows a
 * recharge popup. Loads run as coroutines in viewModelScope, and the init block starts a collector
 * of the target's info plus a detail load on the IO dispatcher. Some refresh methods keep the
 * previous Job so that a new request can cancel the older one.
 */
package app.chat5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.config13.ConfigHolder
import app.config13.Logger2
import app.follow5.ContentRepository
import app.prefs3.DefaultingPreferenceDelegate
import app.prefs3.PreferenceDelegate
import app.chat.Copywriter
import app.chat.FreeTimesStatus
import app.chat.FreeTimesState
import intimacy.reward.IntimacyDetail
import intimacy.reward.IntimacyImRewardStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kv.KvStore
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.ImMaterial
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import app.chat.inputpanel.NoOpPanelAction
import app.chat.inputpanel.RoomDialogueAction
import app.paging.Failure
import app.paging.Success
import app.intimacy.SettingsServiceHolder
import app.chat.cache.ChatSessionCache
import app.storage5.StorageHolder
import strings.StringDecoder
import app.user3.UserCache
import app.user3.UserInfoUpdater
import app.user3.UserManager
import androidx.lifecycle.asFlow
import app.follow5.FollowCache
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.util3.AppUtils.rotateString

/**
 * 聊天页 ViewModel，对方 uid 和 ChatScreenType 取自 SavedStateHandle
 */
class ChatScreenViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {


    /**
     * Null means not loaded yet; loadContents fills it and returns it on later calls.
     */
    private var contentList: List<ContentData>? = null
    /**
     * Holds the last job started by refreshAdUserStatus so the next call can cancel it.
     */
    private var refreshJob: Job? = null
    /**
     * Keyed by the currentUserNotThem flag, so it holds at most two jobs, one per flag value.
     */
    private val jobsByKey = mutableMapOf<Boolean, Job?>()

    /**
     * Nullable, so methods that need it either return early or fall back to an empty string.
     */
    val targetUid: String? by PreferenceDelegate(savedStateHandle, StringDecoder.gO("countac"))
    /**
     * Falls back to ChatScreenType.Default.INSTANCE when the saved state has no value.
     */
    val chatScreenType: ChatScreenType by DefaultingPreferenceDelegate(
        savedStateHandle,
        StringDecoder.gO("at_screen_typech"),
        ChatScreenType.Default.INSTANCE
    )
    val sessionCache = ChatSessionCache.INSTANCE

    /**
     * Built on first access only. For LiveDialog, roomType 0, 1 and 2 give "live", "game" and
     * "party", and any other value falls back to "live". Every other screen type gets
     * NoOpPanelAction.
     */
    val chat by lazy {
        when (val type = chatScreenType) {
            is ChatScreenType.LiveDialog -> RoomDialogueAction(rotateString(), when (type.roomType) {
                0 -> "li".plus("ve")
                1 -> "ga".plus("me")
                2 -> "pa".plus("rty")
                else -> "li".plus("ve")
            })
            else -> NoOpPanelAction()
        }
    }
    /**
     * 对方用户信息里的免费 IM 次数
     */
    val freeImTimes = MutableStateFlow(getUserInfoFlow().value?.freeImTimes ?: 0)

    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val imMaterial = MutableStateFlow(ImMaterial())
    /**
     * Tags derived from imMaterial by QuickMsgFlow. Starts as an empty list and keeps its upstream
     * alive for 5 s after the last subscriber leaves, so a quick resubscribe does not restart it.
     */
    val materialTags = QuickMsgFlow(imMaterial).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyList(),
    )

    /**
     * No replay and no buffer, so emit suspends until current subscribers take the value, and a
     * value sent while nobody collects is lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel.asSharedFlow() // expose immutable SharedFlow

    /**
     * Filled by loadTopCopywriter and exposed read-only as itemsState.
     */
    val items = MutableStateFlow(emptyList<Copywriter>())
    val itemsState = items.asStateFlow()

    /**
     * Null until ChatStateLoader writes an intimacy detail.
     */
    @JvmField val imStatus = MutableStateFlow<IntimacyDetail?>(null)
    val imStatusFlow = imStatus.asStateFlow()

    /**
     * Same no-replay behaviour as eventChannel: reward statuses emitted with no collector are
     * dropped.
     */
    private val rewardEventChannel = MutableSharedFlow<IntimacyImRewardStatus>()
    val rewardEvents = rewardEventChannel.asSharedFlow()

    /**
     * IM次数状态
     */
    @JvmField val imExhaustState = MutableStateFlow(FreeTimesState(FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_NONE))
    /**
     * 页面状态
     */
    val chatScreenState = combine(
        getUserInfoFlow(),
        UserManager.userInfoFlow,
        freeImTimes,
        UserManager.flagFlow,
        imExhaustState,
        ::mapChatScreenState
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = mapChatScreenState(
            getUserInfoFlow().value,
            UserManager.userInfoFlow.value,
            freeImTimes.value,
            UserManager.flagFlow.value,
            imExhaustState.value
        )
    )

    /**
     * Runs after the properties declared above it, so chatScreenState already exists. Properties
     * declared below this block are initialized only after it finishes.
     */
    init {
        /**
         * im 次数监听
         */
        viewModelScope.launch {
            // Each non-null user info of the target is handed to FreeTimesCollector; emissions are
            // skipped while the info is still null.
            getUserInfoFlow().filterNotNull().collect(FreeTimesCollector(this@ChatScreenViewModel))
        }
        // The loader object gets this ViewModel and null, and is launched as a suspend block on
        // the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ChatDetailLoader(this@ChatScreenViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Whether the current user follows the target: the target is in FollowCache's following list
     * (list type 1). Set each time the session loads (loadSession).
     */
    val followState = MutableLiveData<Boolean>()

    /** Set once a say-hi to the target has succeeded (SayHiRequest). */
    var saidHi = false

    /**
     * Whether the call button over the chat header is offered: the server's can-experience-call
     * answer for the target (ExperienceFetcher writes it to isLoading), asked by loadCallOverlay.
     */
    val callOverlayState = isLoading.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Reloads the target's session (their user info, ChatSessionCache) and the follow state. */
    fun loadSession(sessionId: String) {
        // Computed synchronously from the cached following list (type 1) and compared with
        // sessionId rather than targetUid, before the refresh job starts.
        followState.value = FollowCache.getFollowList(1).any { it.uid == sessionId }
        // Earlier refresh jobs are not cancelled, so repeated calls can run side by side.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SessionRefreshJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Reloads the intimacy detail with the target (ChatStateLoader writes it to imStatus). */
    fun refreshIntimacy() {
        // Each call launches a new loader without cancelling the previous one.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ChatStateLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Asks whether the user may make an experience call to the target; the answer feeds callOverlayState. */
    fun loadCallOverlay() {
        // Without a target uid no request is made and callOverlayState keeps its last value.
        val uid = targetUid ?: return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ExperienceFetcher(uid, null, this) as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the chat's IM material (quick messages and tags) into imMaterial. */
    fun loadChatConfig() {
        // Launched in viewModelScope, so the load stops if the ViewModel is cleared.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ProfileFetchJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** After a payment, reports the message that preceded it. */
    fun reportPayResult(message: IMMessage) {
        // The message is handed to the report job, which is cancelled along with viewModelScope.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = MessageBeforePayReport(message, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Checks an empty string when there is no target; loadTopCopywriter skips its request when
     * this is true.
     */
    fun isBlockedTarget() = ConfigHolder.run {
        isCustomerSeat(targetUid ?: "")
    }


    /**
     * Used both for chatScreenState's initial value and for every combined emission; isVip
     * receives UserManager.flagFlow. Example: the current user is not VIP, the flag is false, the
     * KV switch is stored false, the interviewee check fails, freeImTimes is 0 and the status is
     * LOCK, giving ShowLock. With freeImTimes 2 and the target's info loaded, the result is
     * Default.
     */
    fun mapChatScreenState(
        info: UserInfo?,
        currentUserInfo: UserInfo?,
        freeImTimes: Int,
        isVip: Boolean,
        chatDetailConfig: FreeTimesState,
    ): ScreenState {
        val isFree = currentUserInfo?.checkIsVip() == true || isVip
        // Defaults to true, so input stays open unless false has been stored under this key.
        val isImOpen = KvStore.getBooleanOrDefault(StringDecoder.gO("rst_review_since_3_0_1fi"), true)
        // Free times count only once the target's info has loaded, whatever the counter says.
        val isFreeImTimes = info != null && freeImTimes > 0
        val isMatch = AppUtils.isAllowedInterviewee() || isFree || isImOpen || isFreeImTimes

        Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), "${StringDecoder.gO("pChatScreenState ma")}$isMatch $isFree $isImOpen $isFreeImTimes") }

        Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), "${StringDecoder.gO("pChatScreenState chatDetailConfig: ma")}$chatDetailConfig") }

        // isSpecialTarget is evaluated only when isMatch is false.
        return ScreenState(isFree, isImOpen, isFreeImTimes,
            if (isMatch || isSpecialTarget()) LockMode.Default else {
                // Exhaustive over the three statuses, so adding a status makes this fail to
                // compile until it is mapped.
                when (chatDetailConfig.status) {
                    FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_NONE->LockMode.Default
                    FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_LOCK-> LockMode.ShowLock
                    FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP-> LockMode.FreeImExhaust
                }
            }
        )
    }

    /**
     * fixed target uids that always get the default scene
     */
    fun isSpecialTarget() = listOf(
        StringDecoder.gO("99999999"),
        StringDecoder.gO("99999899"),
        StringDecoder.gO("99999799"),
        StringDecoder.gO("99999699"),

        ).any { targetUid == it }

    /**
     * get Contents of the target user once, cached and sorted by [VideoFirstComparator]
     */
    suspend fun loadContents(): List<ContentData> {
        // A cached list is returned as is, including an empty one, without refetching.
        contentList?.let { return it }
        // Returns an empty list without caching, so a later call with a target still fetches.
        val target = targetUid ?: return emptyList()
        val comparator = VideoFirstComparator
        // A null fetch result leaves contentList null, so the next call fetches again while this
        // one returns an empty list.
        contentList = ContentRepository
            .fetchUserContents(uid = target, true)
            ?.sortedWith(comparator)
        return contentList ?: listOf()
    }

    /**
     * getIntimacyReward
     */
    fun observeIntimacyReward() {
        viewModelScope.launch {
            val targetUid = this@ChatScreenViewModel.targetUid ?: return@launch
            // A uid that does not parse as Long ends the request silently.
            val targetUserId = targetUid.toLongOrNull() ?: return@launch
            when (val ret = SettingsServiceHolder.getService().fetchImRewardStatus(targetUserId)) {
                is Success -> {
                    val t = ret.value
                    Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), StringDecoder.gO("tIntimacyIMRewardStatus successge")) }
                    // Suspends until current collectors of rewardEvents take the status; sent with
                    // none, it is lost.
                    rewardEventChannel.emit(t.status)
                    // The reward is used only when the status is available. For example, available
                    // false yields 0.
                    val timeToUpdate = t.status.takeIf { it.available }?.reward ?: 0L
                    copyGiftTimes(targetUserId, timeToUpdate)

                }
                is Failure -> {
                    // Cancellation is not treated as a failure, so it neither logs nor resets the
                    // stored value.
                    if (ret.error !is CancellationException) {
                        Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), StringDecoder.gO("dateIntimacyIMRewardStatus up")+(ret.error.message ?: StringDecoder.gO(""))) }
                        // On a real failure the target's cached intimacyImRewardCd is set to 0.
                        copyGiftTimes(targetUserId, 0)
                    }
                }
            }
        }
    }

    /**
     * Runs UserInfoUpdater in the UserCache.store context, replacing the cached info of the target
     * with a copy carrying the new intimacyImRewardCd.
     */
    private suspend fun copyGiftTimes(targetUserId: Long, value: Long) {
        @Suppress("UNCHECKED_CAST")
        withContext(UserCache.store, UserInfoUpdater(targetUserId.toString(), {
            it.copy(intimacyImRewardCd = value)
        }, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Loads the target user's info; true cancels every running load, false only the previous false one
     */
    fun refreshAdUserInfo(currentUserNotThem: Boolean) {
        Logger2.run {  logInfo(StringDecoder.gO("atScreenViewModelCh"), "${StringDecoder.gO("adUserInfo lo")}${targetUid}") }
        // The log above runs first, so a missing uid is still logged, as null.
        val nnTargetUid = targetUid ?: return
        when (currentUserNotThem) {
            // true cancels both stored jobs; false cancels only the job stored under false.
            true -> jobsByKey.values.forEach { it?.cancel() }
            false -> jobsByKey[currentUserNotThem]?.cancel()
        }

        // The new job replaces the entry for its flag, and SendMessageCoroutine receives the same
        // flag.
        jobsByKey[currentUserNotThem] = viewModelScope.launch(block = SendMessageCoroutine(this@ChatScreenViewModel, nnTargetUid, currentUserNotThem))
    }

    /**
     * Each call looks the session up again for the current targetUid, using an empty string when
     * it is null.
     */
    fun getUserInfoFlow() = ChatSessionCache.getSession(targetUid ?: "").userInfoFlow

    /** The target counts as a friend once their loaded info shows a relation with the current user. */
    fun isFriend(): Boolean = getUserInfoFlow().value?.hasRelation() == true
    /**
     * Fetches the target's copywriter list unless the target is blocked or has no numeric uid.
     */
    fun loadTopCopywriter() {
        viewModelScope.launch {
            val targetUid = this@ChatScreenViewModel.targetUid ?: return@launch
            val targetUserId = targetUid.toLongOrNull() ?: return@launch
            if (isBlockedTarget()) {
                Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), StringDecoder.gO(" seatis")) }
                return@launch
            }
            when (val ret = StorageHolder.userQueryApi.fetchFreeTimesList(targetUserId)) {
                is Success -> {
                    val t = ret.value
                    Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), StringDecoder.gO("tTopCopywriter successge")) }
                    // Replaces the whole list, so itemsState observers receive the new one.
                    items.value = t.copywriters
                }
                is Failure -> {
                    // Failures are only logged, and items keeps its previous list.
                    if (ret.error !is CancellationException) {
                        Logger2.run {  logDebug(StringDecoder.gO("atScreenViewModelCh"), StringDecoder.gO("tTopCopywriter failed ge")+(ret.error.message ?: StringDecoder.gO(""))) }
                    }
                }
            }
        }
    }

    /**
     * Loads the target user's status, cancelling the previous load
     */
    fun refreshAdUserStatus() {
        Logger2.run {  logInfo(StringDecoder.gO("atScreenViewModelCh"), "${StringDecoder.gO("adUserStatus lo")}${targetUid}") }
        val nnTargetUid = targetUid ?: return
        // The previous status load is cancelled before the new one starts on Dispatchers.Default,
        // so only the latest keeps running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.Default, block = CheckMessageCoroutine(chatId = nnTargetUid, viewModel = this@ChatScreenViewModel))
    }

}
