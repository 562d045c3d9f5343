package message;

/**
 * Where a chat screen was opened from. The chat reads it back from its arguments by ordinal
 * ("from"), so entries keep their order.
 */
public enum MessageType {
    ChatList,
    Notification,
    SummonDialog,
    SummonBellNotification,
    MatchWall,
    CallHis,
    VideoTab,
    CustomSeat,
    FollowList,
    I_LIKE,
    LIKE_ME,
    FRIEND,
    UserInfoCard
}
