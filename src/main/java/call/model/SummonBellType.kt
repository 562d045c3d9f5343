package call.model

/**
 * What an in-app notification is about. IM is a plain message; the others come from the push
 * payload's origin (msg_from) or from the part of the app that posts the notification, and each
 * has its own handler.
 */
enum class SummonBellType {
    IM,
    SUMMON_BELL,
    INTERACTIVE,
    COMMON_PUSH,
    RECOMMEND_ANCHOR,
    RECOMMEND_LIVE,
    RECOMMEND_GAME,
    RECOMMEND_CHATROOM,
    ANCHOR_ONLINE,
    ANCHOR_LIVE,
    ANCHOR_RUSH_HOUR_PUSH,
    MOMENT_NOTICE,
    SHARE_LIVE_ROOM,
    SIGN_IN,
    SUPER_WIN,
    VIP_CARD,
    ACTIVATION_REWARD
}
