/*
 * Drives the mic seat list of a live room, but only while the room's mode is chat. setupMicRegion
 * builds a RecyclerView and a LiveMicUserAdapter. EventBus handlers, all on the main thread, then
 * change the adapter's LiveMicUserInfo items in place: emojis, volume and income. They also sync
 * mic updates into the view models and room info, and mute or unmute each seated user's remote
 * streams. onInitView fetches the two activity-scoped view models used by those handlers.
 * lastUpdateTime and initialLoad hold state across mic updates, and onRoomInfoUpdated resets them
 * when the room changes.
 */
package party.micreward

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.callreport.AppClock
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.dispatch.StringHelper
import app.draw.AppUtils
import app.flags.StringAppender
import app.live.binders.LiveMicUserAdapter
import app.live.mic.MicSeatController
import app.live.model2.EmojiItem
import app.live.model2.IncomeUpdate
import app.live.model2.MicUpdate
import app.live3.MicPositionManager
import app.media.CrashReportUploader
import app.model.ToggleState
import app.net9.ApiServiceFactory
import app.rtc.RtcHelper
import app.ui4.LoadingDialogHelper
import app.user3.UserManager
import agora.live.AgoraLivePusher
import app.micseat.findSelfMicUser
import kotlinx.coroutines.CoroutineStart
import io.agora.rtc2.IRtcEngineEventHandler
import app.bus.AutoRegister
import lat.LiveMicViewModel
import lat.LiveRoomViewModel2
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import live.party.ParamTagV2
import live.room.api.LiveRoomApi
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.lib_commons.widget.list.WrapGridLayoutManager
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import logging.LogWriter
import org.greenrobot.eventbus.ThreadMode
import runnables.IndexedRunnable
import text.StringDecoder
import androidx.lifecycle.ViewModelProvider

@AutoRegister
class MicRegionController(view: View, owner: LifecycleOwner, enabled: Boolean, val micListUpdater: MicSeatController): BaseRoomController(view, owner, enabled) {
    /**
     * Null until setupMicRegion runs, and each use goes through a null-safe call.
     */
    @JvmField
    var micRecycler: RecyclerView? = null
    /**
     * Created in setupMicRegion; every handler casts its items to LiveMicUserInfo, so items must
     * be of that type.
     */
    @JvmField
    var micAdapter: LiveMicUserAdapter? = null
    /**
     * Read only by onGameStatusEvent; while it is false, toggle events change nothing.
     */
    @JvmField
    var gameStatusPending: Boolean = false
    var liveViewModel: LiveMicViewModel? = null
    /**
     * micUpdateAt of the newest timestamped mic update applied; an update is applied only if it is
     * strictly newer than this, unless it carries -1.
     */
    var lastUpdateTime: Long = 0L
    var anchorViewModel: LiveRoomViewModel2? = null
    /**
     * Stays true until mic stats have been reported once for a game room that has a game; reset on
     * each room info update.
     */
    var initialLoad: Boolean = true

    init {
        this.initialLoad = true
    }
    /**
     * No views are bound here; the recycler is created in setupMicRegion.
     */
    override fun bindView(view: View) {

    }

    /**
     * A new room starts over: lastUpdateTime 0 lets any positive timestamp through, and stats may
     * be reported again.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        this.initialLoad = true
        this.lastUpdateTime = 0L
    }

    /**
     * Builds providers on the activity's store with the key format used by ViewModelProvider's
     * default get, so these instances are the ones other code gets from the same activity.
     */
    override fun onInitView() {
        val activity = this.activity
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = LiveMicViewModel::class
        val canonicalName = modelClass.qualifiedName

        // qualifiedName is null for local and anonymous classes, which cannot be keyed this way.
        if (canonicalName == null)
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
        val value = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass.java)

        this.liveViewModel = value as LiveMicViewModel

        val activity2 = this.activity
        val viewModelStore2 = activity2.viewModelStore
        val defaultViewModelProviderFactory2 = activity2.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras2 = activity2.defaultViewModelCreationExtras
        val provider2 = ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, defaultViewModelCreationExtras2)
        val modelClass2 = LiveRoomViewModel2::class
        val canonicalName2 = modelClass2.qualifiedName

        if (canonicalName2 == null) throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels".toString()
        )
        val value2 = provider2.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, modelClass2.java
        )
        this.anchorViewModel = value2 as LiveRoomViewModel2
    }

    /**
     * Handles three codes: another user's big emoji (4151), sending the current user's own emoji
     * (4150) and clearing the seat list (4121).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        if (!this.isChatMode()) return
        when (event.code) {
            // Records the emoji on the adapter item whose micId matches the sender's seat; it is
            // dropped if the sender has no seat, the seat is not taken or the adapter is null.
            4151 -> {
                val payload = event.payload
                val emoji: EmojiItem? = if (payload is EmojiItem) payload else null
                if (emoji == null) return
                val roomInfo = viewModel.roomInfo.value
                // A null uid is looked up as an empty string.
                val findMicUser: LiveMicUserInfo? = if (roomInfo != null) roomInfo.findMicUser(
                    emoji.uid ?: "", null
                ) else null
                if (findMicUser == null || !findMicUser.isTaken()) return
                for (item in micAdapter?.items ?: return) {
                    val user = item as LiveMicUserInfo
                    // Only the first matching seat is updated.
                    if (user.micId == findMicUser.micId) {
                        user.bigEmojiInfo = emoji
                        return
                    }
                }
                return
            }
            // The current user must hold a taken seat, and that seat's item view must exist in the
            // layout manager; otherwise nothing is sent.
            4150 -> {
                val payload2 = event.payload
                val emoji: EmojiItem? = if (payload2 is EmojiItem) payload2 else null
                val roomInfo = viewModel.roomInfo.value
                val selfMicUser = if (roomInfo != null) UserManager.findSelfMicUser(
                    roomInfo, null
                ) else null
                if (selfMicUser == null || !selfMicUser.isTaken()) return
                // Counts only non-matching items before the match, so it equals the adapter
                // position used for findViewByPosition.
                var i2 = 0
                for (item2 in micAdapter?.items ?: return) {
                    val user2: LiveMicUserInfo = item2 as LiveMicUserInfo
                    if (user2.micId == selfMicUser.micId) {
                        val layoutManager = micRecycler?.getLayoutManager()
                        val itemView = layoutManager?.findViewByPosition(i2)
                        var animView: AnimEffectView? = itemView?.findViewById(R.id.h11)
                        // findViewByPosition returns null for a position that has no attached
                        // view, so an off-screen seat ends here.
                        if (animView == null) return
                        val logTag = Logger2.logTag
                        val tag = StringDecoder.decode("omMicRegionControllerRo")
                        val builder = java.lang.StringBuilder()
                        builder.append(StringDecoder.decode("Animating=is"))
                        StringAppender.appendFlag(builder, animView.isPlaying, "")
                        Logger2.logDebug(
                            tag,
                            builder.append(emoji?.emojiId == user2.bigEmojiInfo?.emojiId).toString()
                        )
                        // The same emoji is still playing on this seat
                        if (animView.isPlaying && emoji?.emojiId == user2.bigEmojiInfo?.emojiId) {
                            ToastUtil.showShort(ResourceUtils.getString3(R.string.slb))
                            return
                        } else if (emoji == null) return

                        // Not run here; it is handed to the success observer, so the seat's emoji
                        // is set there rather than before the request.
                        val applyEmoji: () -> Unit = { user2.bigEmojiInfo = emoji }
                        val roomParams = roomParams
                        // Without a live id or the anchor view model no request is made.
                        val liveId = roomParams?.liveId ?: return
                        val anchorViewModel = anchorViewModel ?: return
                        val emojiId = emoji.emojiId
                        val api = ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                        val wrapFlow = AppUtils.wrapFlow(api.sendBigEmoji(liveId, emojiId))
                        // Runs in the anchor view model's scope, so the request is cancelled when
                        // that view model is cleared.
                        wrapFlow.startIn(anchorViewModel.viewModelScope, CoroutineStart.DEFAULT)
                        LoadingDialogHelper.resetLoading(wrapFlow)

                        // Both observers are tied to the owner's lifecycle; errors go to
                        // MicRegionErrorLogger with the same emoji.
                        wrapFlow.observeData(this.owner, ReportRoomStatsAction(applyEmoji, emoji, this))
                        wrapFlow.observeError(this.owner, MicRegionErrorLogger(emoji, this))
                        return
                    } else {
                        i2++
                    }
                }
                return
            }
            4121 -> {
                // Replaces the list with a new empty one, so every seat item is removed.
                micAdapter?.submitList(ArrayList())
                val logTag = Logger2.logTag
                val prefix = "omMicRegionControllerRo".substring(0, 21)
                val tag = "omMicRegionControllerRo".substring(21, 23) + prefix
                StringHelper.logSubstring("ENT_ROOM_INFO_CHANGE mic resetEV", 30, 32, "ENT_ROOM_INFO_CHANGE mic resetEV".substring(0, 30), tag)
            }
        }
    }

    // Only rooms in chat mode are handled by this controller
    fun isChatMode(): Boolean {
        // A missing room info or modeType falls to the else branch; only MODE_CHAT returns true.
        val modeType = viewModel.roomInfo.value?.modeType
        return when (modeType) {
            RoomModeType.MODE_NONE.value -> false
            RoomModeType.MODE_CHAT.value -> true
            RoomModeType.MODE_VIDEO.value -> false
            else -> false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        if (!this.isChatMode()) return
        if (this.gameStatusPending) {
            val expanded = event.expanded
            this.micAdapter?.isAnchor = expanded
            // Setting the adapter again and calling notifyDataSetChanged makes every item rebind
            // with the new isAnchor value.
            this.micRecycler?.adapter = this.micAdapter
            this.micAdapter?.notifyDataSetChanged()
            val micPositions = MicPositionManager.getMicPositions()
            // Positions are recomputed only if some were computed before; main and sub positions
            // are both cleared so no old entries remain.
            if (!MicPositionManager.getMicPositions().isEmpty()) {
                MicPositionManager.getMicPositions().clear()
                MicPositionManager.getMicSubPositions().clear()
                MicPositionManager.calculateMicPositions(this.activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        if (!this.isChatMode()) return
        when (event.code) {
            77835 -> {
                val payload = event.payload
                val micUpdate: MicUpdate? = if (payload is MicUpdate) payload else null
                // A payload that is not a MicUpdate is ignored for this code.
                if (micUpdate != null) {
                    val logTag = Logger2.logTag
                    Logger2.logDebug(
                        StringDecoder.decode("omMicRegionControllerRo"),
                        StringDecoder.decode("") + lastUpdateTime + StringDecoder.decode("") + micUpdate.micUpdateAt +
                            StringDecoder.decode("hangeEvent= c") + micUpdate.changeEvent
                    )
                    // -1 forces a refresh; otherwise only newer updates of a typed room are applied
                    if (micUpdate.micUpdateAt == -1L || (micUpdate.micUpdateAt > this.lastUpdateTime && roomParams?.roomType != null)) {
                        Logger2.logDebug(
                            StringDecoder.decode("omMicRegionControllerRo"),
                            StringDecoder.decode("fresh micre")
                        )
                        // The view model and the room info both receive the same list object.
                        liveViewModel?.syncMicUsers(micUpdate.micList)
                        val roomInfo = viewModel.roomInfo.value
                        if (roomInfo != null) {
                            roomInfo.micList = micUpdate.micList
                        }
                        AppClock.refresh()

                        // Example with lastUpdateTime 1000: an update at 900 is skipped; one at
                        // 1200 is applied and sets 1200; a -1 update is applied and leaves 1000.
                        if (micUpdate.micUpdateAt > this.lastUpdateTime && roomParams?.roomType != null) {
                            this.lastUpdateTime = micUpdate.micUpdateAt
                        }
                        val micPositions = MicPositionManager.getMicPositions()
                        val updatedList = micUpdate.micList
                        MicPositionManager.setMicList(updatedList)
                        // A -1 update never triggers the report; the first positive one does, if
                        // the room is a game room with a game.
                        if (micUpdate.micUpdateAt > 0 && this.initialLoad) {
                            if (viewModel.isGameRoom() && viewModel.hasGame()) {
                                this.initialLoad = false
                                liveViewModel?.reportMicStats()
                            }
                        }
                    }
                    // Runs for every mic update with a non-empty list, including updates skipped
                    // by the timestamp check above.
                    val micList = micUpdate.micList
                    if (!micList.isNullOrEmpty()) {
                        val livePusher = livePusher
                        // Stays true while no seated user has been handled; then all remote streams are muted
                        var muteAll = true
                        // Example list of uid 0 and uid 55 (taken): uid 0 is skipped, uid 55 is
                        // unmuted with mute false, and muteAll becomes false.
                        val iterator = micList.iterator()
                        while (iterator.hasNext()) {
                            var seated = false
                            // Each element has its own try; an exception logs and stops the loop,
                            // and seated shows whether the failing element had already passed the
                            // uid check.
                            try {
                                val element = iterator.next()
                                val uidNumber = element.getUidNumber()
                                // Entries with uid 0 or below are skipped and do not clear
                                // muteAll.
                                if (uidNumber <= 0) continue
                                seated = true
                                val isTaken = element.isTaken()
                                val logTag = Logger2.logTag
                                val mute = !isTaken
                                Logger2.logInfo(
                                    StringDecoder.decode("omMicRegionControllerRo"),
                                    uidNumber.toString() + StringDecoder.decode("") + isTaken +
                                        StringDecoder.decode("udio and video mute ,a") + mute
                                )
                                // The host mutes through the AgoraLivePusher; other users go
                                // through the RtcHelper instance.
                                if (isHost) {
                                    (livePusher as AgoraLivePusher?)?.muteRemoteAudioStream(uidNumber, mute)
                                    (livePusher as AgoraLivePusher?)?.muteRemoteVideoStream(uidNumber, mute)
                                } else {
                                    val rtcHelper = RtcHelper.instance
                                    rtcHelper.muteRemoteAudioStream(uidNumber, mute)
                                    rtcHelper.muteRemoteVideoStream(uidNumber, mute)
                                }
                                muteAll = false
                            } catch (e: java.lang.Exception) {
                                Logger2.logTag
                                CrashReportUploader.appendAndLogException(
                                    "", "-securityForEach error ",
                                    java.lang.StringBuilder(),
                                    e,
                                    "s-log"
                                )
                                if (seated) {
                                    muteAll = false
                                }
                                break
                            }
                        }
                        // True when no entry had a positive uid, or the loop failed before the
                        // first one; nothing is muted while AppClock.isInCall() is true.
                        if (muteAll) {
                            if (AppClock.isInCall()) return
                            if (isHost) {
                                val logTag2 = Logger2.logTag
                                Logger2.logInfo(
                                    "omMicRegionController",
                                    "teAllRemoteAudioVideoStreams"
                                )
                                (livePusher as AgoraLivePusher?)?.muteAllRemoteAudioStreams(true)
                                (livePusher as AgoraLivePusher?)?.muteAllRemoteVideoStreams(true)
                                return
                            }
                            val logTag3 = Logger2.logTag
                            // Non-hosts only log here and mute nothing.
                            Logger2.logInfo(
                                "omMicRegionController",
                                "teAllRemoteAudioVideoStreams party"
                            )
                        }

                    }
                }
            }
            77836 -> {
                val payload2 = event.payload
                // A payload that is not an array gives null, and then every item's volumeInfo is
                // cleared below.
                val volumeInfos = payload2 as? Array<IRtcEngineEventHandler.AudioVolumeInfo>
                val micItems = micAdapter?.items ?: return
                if (liveViewModel != null) {
                    val items = micItems as Iterable<kotlin.Any?>
                    for (element2 in items) {
                        val micUser = element2 as LiveMicUserInfo
                        // A report with uid 0 matches the current user's seat; other reports match
                        // by uid as a string.
                        val volumeInfo = volumeInfos?.find {
                            it.uid.toString() == micUser.uid || (it.uid == 0 && UserManager.isMySelf(micUser.uid))
                        }
                        // A user with no report in this batch loses any stale value, and a matched
                        // user gets the new one.
                        if (volumeInfo == null && micUser.volumeInfo != null) {
                            micUser.volumeInfo = null
                        } else {
                            if (volumeInfo != null) {
                                micUser.volumeInfo = volumeInfo
                            }
                        }
                    }
                }
                // Called whether or not liveViewModel is null, as long as the adapter has items.
                this.micListUpdater.onAudioVolume(volumeInfos, micItems)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: ParamTagV2) {
        if (!this.isChatMode()) return
        when (event.code) {
            86022 -> {
                val payload = event.payload
                val incomeUpdate: IncomeUpdate? = if (payload is IncomeUpdate) payload else null
                // Updates for another room, compared by liveId against roomName, are dropped.
                if (incomeUpdate == null || incomeUpdate.liveId != viewModel.roomName) return
                val logTag = Logger2.logTag
                val shortTag = "omMicRegionControllerRo".substring(0, 21)
                val tag = "omMicRegionControllerRo".substring(21, 23) + shortTag
                val builder = java.lang.StringBuilder()
                StringAppender.appendSubstring("ENT_MIC_INCOME_UPDATE item=EV", 27, 29, "ENT_MIC_INCOME_UPDATE item=EV".substring(0, 27), builder)
                Logger2.logInfo(tag, builder.append(incomeUpdate).toString())
                // Returns if the adapter is null or its items are not a List.
                val micUsers = micAdapter?.items as? List<LiveMicUserInfo> ?: return
                for (element in (incomeUpdate.incomeList ?: return)) {
                    val micUser: LiveMicUserInfo? =
                        micUsers.find { it.uid == (element.uid ?: "") }
                    if (micUser != null) {
                        micUser.micIncomeInfo = element
                        Logger2.logDebug(
                            "omMicRegionController",
                            "dateMicIncome micIncomeInfo=" + micUser.micIncomeInfo
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the container's contents with a new RecyclerView, then fills it with the
     * room's seats.
     */
    fun setupMicRegion(view: View, roomInfo: LiveRoomInfo) {
        val recycler = RecyclerView(view.context)
        recycler.setId(R.id.hry)
        this.micRecycler = recycler
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.hh0)
        // Clears the container first so repeated calls do not stack recyclers.
        constraintLayout.removeAllViews()

        constraintLayout.addView(this.micRecycler, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val micRecycler = this.micRecycler
        if (micRecycler != null) {

            // With no room type, no layout manager or adapter is created here.
            if(roomParams?.roomType == null) {
                Logger2.logDebug(
                    "omMicRegionController",
                    "itMicRegion mRoomParams?.roomType is null"
                )
            } else {
                val roomType = roomParams?.roomType
                // Room type 2 uses a 5-column grid and type 1 a 4-column grid; any other type gets
                // an adapter but no layout manager.
                if (roomType != 2) {
                    if (roomType == 1) {
                        micRecycler.layoutManager = WrapGridLayoutManager(
                            this.context, 4, 0, false, false
                        )
                    }
                } else {
                    micRecycler.layoutManager = WrapGridLayoutManager(
                        this.context, 5, 1, false, false
                    )
                }
                val viewType = roomParams?.roomType
                val micUserAdapter = LiveMicUserAdapter(null)
                micUserAdapter.viewType = viewType
                micUserAdapter.isAnchor = false
                // The click handlers get this controller so they can act on the room.
                micUserAdapter.onUserClick = MicInfoShower(this)
                micUserAdapter.onFollowClick = MicInfoForwarder(this)
                micUserAdapter.onViewClick = MicActionDispatcher(this)
                micAdapter = micUserAdapter
                micRecycler.adapter = micUserAdapter
            }
        }
        // Does nothing when micAdapter is null.
        micAdapter?.submitList(roomInfo.micList)
        // Queued on the recycler's message queue, so it runs after this method returns and the
        // recycler has been added.
        micRecycler?.post(IndexedRunnable(this, 7))
    }
}
