package app.notification2

/**
 * The notification type that the IM notification report sends for each SummonBellType
 * (ImNotificationHelper.reportNotification): value is the constant's name in lower case.
 */
enum class BindingTagValidator {
    IM,
    ONLINE,
    LIVE,
    RUSH,
    REWARD,
    SIGN_IN,
    SHARE_LIVE_ROOM,
    RECOMMEND_ANCHOR,
    VIP_CARD,
    COMMON_PUSH,
    SUMMON_BELL,
    INTERACTIVE,
    RECOMMEND_CHATROOM,
    MOMENT_NOTICE,
    SUPER_WIN,
    RECOMMEND_LIVE,
    RECOMMEND_GAME;

    val value: String = name.lowercase()
}
