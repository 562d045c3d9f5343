package lat

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drasatec.LiveSidebarUseRsp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.lens.ChatLenses
import app.livedata.LiveScoreData
import app.livedata.SafeLiveData
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.lib_commons.model.TicketEntity
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.LiveConsumeCoinsRankUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import live.party.PartyFeatures
import melrara.status.MelraRaStatus
import app.live.model2.PkRoomInfo
import app.live.model2.LiveMode
import app.liveroom.openstate.LiveRoomViewModel as SwitchStateHolder
import app.call12.ChatScreenHost
import app.user3.UserManager

/**
 * 直播间ViewModel
 */
class LiveRoomViewModel : ViewModel() {

    @JvmField
    val roomType = MutableLiveData<Int>()
    @JvmField
    val pendingUser = MutableLiveData<PkRoomInfo>()
    var isPkMode = false

    @JvmField val ownerId = MutableLiveData<String>()

    val isMicOn = MutableLiveData<Boolean>()

    var ticket: TicketEntity? = null

    /** Set while RoomTicketController shows the room's ticket; closing the room then logs it. */
    @JvmField
    var canSwitchMedia: Boolean = false

    /** Set when the user is kicked out of the room, also while leaving is put off until a chat ends. */
    var kicked: Boolean = false

    val isLoading = MutableLiveData<Boolean>()

    var hasGame = false
    val isSelfOnMic = MutableLiveData<Boolean>()

    @JvmField
    val roomMode: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val roomIdText = MutableLiveData<String>()

    var isGame = false
    @JvmField
    val roomInfo = MutableLiveData<LiveRoomInfo>()

    /** The room screen's orientation, as the activity last saw it on a configuration change. */
    val screenState = ScreenState()

    /** Whether the room screen is in landscape; observers follow [landscape]. */
    class ScreenState {
        val landscape = MutableLiveData<Boolean>(false)

        fun setLandscape(isLandscape: Boolean) {
            landscape.value = isLandscape
        }
    }

    fun isPkModeLive() = roomInfo.value?.isPkLive == true

    /** Whether the room lets gifts be sent, as its info reports; false until the info arrives. */
    val isGiftEnabled: Boolean
        get() = roomInfo.value?.giftActionEnabled == true

    /** Whether room messages such as relation notices are shown; false until the room info arrives. */
    val isMessageEnabled: Boolean
        get() = roomInfo.value != null

    fun getRoomLabel(): String {
        // The mic state is checked before the manager flag, so a manager who is on the mic reads
        // as "owner".
        return if(isMicOn.value == true){
            "owner"
        }else{
            if(roomInfo.value?.isManager == true ){
                "admin"
            }else{
                "audience"
            }
        }
    }

    val isGameReady = MutableLiveData<Boolean>()

    fun getRoomIdText() = roomIdText.value ?: ""

    /**
     * The PK target anchor's uid, which the PK views keep in roomIdText (the renderer resets it to
     * "0" when the PK ends); 0 when it is empty or not a number.
     */
    fun targetUid(): Int = getRoomIdText().toIntOrNull() ?: 0

    fun isNormalLive() = roomInfo.value?.liveModelType == LiveMode.SOLO_LIVE

    /**
     * Media can switch whenever joining is off; when it is on, only if the party features built
     * from the switch config report a wish gift. Room type falls back to -1 when roomInfo is
     * missing.
     */
    fun canSwitchMedia(): Boolean {
        return !mediaSwitch.canJoinState.value ||
                PartyFeatures.Factory.create(
                        mediaSwitch.canJoinState.value,
                        roomInfo.value?.switchConfig?.partOpenInfo,
                        roomInfo.value?.roomType ?: -1
                    ).isWishGift
    }

    fun isSwitchOn(): Boolean = mediaSwitch.canJoinState.value

    fun getRoomLabelKey(): String {
        return when (roomType.value) {
            1 -> "game_room"
            2 -> "party_room"
            else -> "live_room"
        }
    }

    /**
     * A non-empty room id text must be all digits, or toInt throws NumberFormatException.
     * Otherwise this falls back to roomModeValue, then to 0.
     */
    fun getRoomNumber(): Int {
        return if(!TextUtils.isEmpty(getRoomIdText())){
            getRoomIdText().toInt()
        }else{
            roomInfo.value?.modeType ?: 0
        }
    }

    fun getRoomName(): String{
        return roomInfo.value?.liveId ?: ""
    }

    /** The same live id, read as a property by the room's Kotlin controllers. */
    val roomName: String
        @JvmName("roomNameProperty") get() = getRoomName()

    fun isAdminOrOwner() : Boolean{
        return isOwner() || isManager()
    }

    fun isManager() : Boolean{
        return roomInfo.value?.currentRole == "manager"
    }

    fun isOwner() : Boolean{
        return UserManager.getUid() == ownerId.value
    }

    fun getRoomMode(): Int{
        return roomInfo.value?.modeType ?: RoomModeType.MODE_NONE.value
    }

    fun isPrivateRoom() = roomInfo.value?.roomType == 0

    // A room in chat (voice) mode is a party room.
    fun isPartyMode() = getRoomMode() == RoomModeType.MODE_CHAT.value

    // The current user's mic seat, -1 when not on a seat.
    val micSeat = MutableLiveData<Int>(-1)

    fun getRoomOwner(): String = ownerId.value ?: ""

    fun getAnchorUid(): String = roomInfo.value?.anchorInfo?.anchorUid ?: ""

    /** The uid of the anchor this room is in a PK with, null outside a PK. */
    fun targetAnchorUid(): String? = roomInfo.value?.pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid

    fun isFollowing() = roomInfo.value?.isFollowing == true

    /**
     * The party room header's follow state is the room follow status (0 none, 1 following, 2 fans
     * club member); getRoomMode, getRoomName and isOwner under the names the header reads them by.
     */
    fun isFollowed() = roomInfo.value?.followRoomStatus == 1

    fun isFansMember() = roomInfo.value?.followRoomStatus == 2

    fun getModeType(): Int = getRoomMode()

    fun getLiveId(): String = getRoomName()

    fun isOwnerRole(): Boolean = isOwner()

    // When set, the chat fragment leaves the chat room on destroy even while a live game keeps it.
    var leaveChatOnExit = false

    /**
     * True only while a pick-me round is processing or showing its result.
     */
    fun isMelraRaActive():Boolean{
        return roomInfo.value?.melraRaInfo?.takeIf { it.status == MelraRaStatus.PICK_ME_STATUS_RESULT.value } != null ||
                roomInfo.value?.melraRaInfo?.takeIf { it.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value } != null
    }

    val rankUsers = SafeLiveData<List<LiveConsumeCoinsRankUserInfo>>(null)
    val rankUpdater = LiveScoreData(null)

    fun isGameRoom() = roomInfo.value?.roomType == 2

    val gameIdText = MutableLiveData<String>()
    fun hasGame(): Boolean {
        return !roomInfo.value?.gameInfo?.gameId.isNullOrBlank()
    }

    fun isGameRoomSwitch() = roomInfo.value?.roomType == 1

    val roomModeValue = MutableLiveData<Int>()

    val sessionIdLazy = lazy(SessionIdSupplier)

    val isHost = MutableLiveData<Boolean>(false)

    @JvmField
    val cachedGameId = MutableLiveData<String>("")

    val gameCode = MutableLiveData<String>()
    val gameId = MutableLiveData<String>()

    /**
     * Priority order: a switch game room always uses the room's game id. Otherwise a non-blank
     * gameId wins. Failing that, game rooms use the cached id and other rooms use the game code.
     * Each branch yields "" rather than null.
     */
    fun getActiveGameId(): String {
        return if (isGameRoomSwitch()) {
            roomInfo.value?.gameInfo?.gameId.orEmpty()
        } else if (gameId.value.isNullOrBlank()) {
            if (isGameRoom()) {
                cachedGameId.value.orEmpty()
            } else {
                gameCode.value.orEmpty()
            }
        } else {
            gameId.value.orEmpty()
        }
    }

    // === 直播间状态 ===
    @JvmField
    val gameDetail = MutableLiveData<LiveSidebarUseRsp>()

    /** The room's viewer count as the chat room last reported it. */
    val viewerCounter = MutableStateFlow(0)
    private val userRepo = ServiceLocator.get(ChatScreenHost::class.java)
    /**
     * A member count above zero means "in room". The upstream is collected only while observed,
     * and sharing stays alive two seconds after the last subscriber leaves, so quick resubscribes
     * reuse it. Until then the value comes from the current tab count.
     */
    val isInRoomFlow: StateFlow<Boolean> =
        MemberCountFlow(userRepo.screenStateFlow as Flow<Int>)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2000),
                initialValue = userRepo.tabCount > 0
            )

    // needs roomInfo to be initialized first
    @Suppress("UNCHECKED_CAST")
    val mediaSwitch = SwitchStateHolder(viewModelScope , roomInfo as MutableLiveData<LiveRoomInfo?>)

    /**
     * Each call makes a new id from the user id and the current millis. Held by sessionIdLazy, it
     * is fixed once first read.
     */
    object SessionIdSupplier : () -> String {
        override fun invoke(): String {
            return "${UserManager.getUid()}_${System.currentTimeMillis()}"
        }
    }

    /**
     * Maps each count to count > 0, so 0 gives false and 3 gives true. Repeated equal booleans are
     * dropped later by stateIn.
     */
    class MemberCountFlow(
        private val flow: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(MemberCountCollector(collector))
        }

        class MemberCountCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Int> {

            override suspend fun emit(value: Int) {
                collector.emit(value > 0)
            }
        }
    }

    init {
        // Only a player change for the current user clears the new-game user on the room info.
        ChatLenses.playerLens.collectEvents(viewModelScope) { player, _ ->
            if(UserManager.getUid() == player.uid.toString()){
                Logger.logDebug("RoomGlobalViewModel","receive new game player change")
                roomInfo.value?.clearNewGameUser()
            }
        }
    }
}
