package app.gift7

/**
 * The place a chat was opened from; its name goes with the chat's reports.
 */
enum class ChatSource {
    Default,
    Chat,
    CallHis,
    CustomSeat,
    Debug,
    FollowGirls,
    Follower,
    Following,
    Friend,
    GiftRank,
    I_LIKE,
    Intimacy,
    LIKE_ME,
    Live,
    LiveRoom,
    LiveRoomAvatar,
    MatchWall,
    MeAvatar,
    MeFrmInfo,
    MoneyInvite,
    NearByList,
    Notification,
    PARTY,
    Push_Notification,
    Query,
    SQUARE,
    Search,
    Task,
    UserInfoCardAvatar,
    VelvoTo,
    Video,
    VideoTab,
    VideoVibe
}
