package jalsazo.camvideo.live.lib_commons.model.pay

/**
 * The screen or action from which a payment, call or gift flow starts, as the pay and call
 * reports name it. The scene travels between screens as its code (an intent extra, a call's
 * scene field, a web page's argument), and the code is the constant's name.
 */
enum class EventScene {
    AudioCalling,
    CallAudio,
    CallBackByFinish,
    CallVideo,
    CallVideoSendGift,
    ChatAudio,
    ChatSecGems,
    ChatVideo,
    CrushSendGift,
    DordaRio,
    DordaRioLock,
    DynamicPreCallVideo,
    EggCouponAct,
    ExperienceCall,
    FakeCall,
    FakeVideoCall,
    FreeCall,
    FriendFollow,
    FriendFollowMe,
    GameLobby,
    Guest,
    H5,
    HOME_PAGE_PERMANENT_ENTRANCE,
    IMSendGift,
    IncomingCall,
    InfoGreeting,
    InfoVideo,
    LIVE_TICKET_BUY,
    LimitStartParty,
    LiveGiftBag,
    LiveRoomIncomingCall,
    LiveRoomPay,
    LiveRoomSendGift,
    LiveRoomVideo,
    LoseEggCouponAct,
    MISSED_CALL,
    MONTHLY_CARD_RECOMMEND,
    MatchWallVideo,
    MeGems,
    MondayAct,
    NearbyGreeting,
    NotEnoughGemsBannerByServer,
    PartyPartOpen,
    PayActGuide,
    PhotoWallVideo,
    PriteFen,
    PrivateRoomBottom,
    PrivateRoomCall,
    PrivateRoomCall1V1,
    PrivateRoomSendGift,
    RandomMatch,
    RecordAudio,
    RecordVideo,
    SYSTEM_CALL,
    SendGift,
    UNKNOWN,
    UnlockPicGem,
    VIP_REWARD_DIALOG,
    VelvoTo,
    VideoCalling,
    VideoChoose,
    VideoTab,
    VipPROMOTION,
    Web;

    val sceneCode: String
        get() = name

    companion object {
        /** The scene with the given code, or null when no scene has it. */
        @JvmStatic
        fun fromValue(value: String?): EventScene? = values().firstOrNull { it.sceneCode == value }

        /** The scene with the given code; an unknown or missing code gives UNKNOWN. */
        @JvmStatic
        fun keyToScene(key: String?): EventScene = fromValue(key) ?: UNKNOWN
    }
}
