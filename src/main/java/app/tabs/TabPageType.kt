package app.tabs

/**
 * The list page that a show or tab-click report names (the report's second
 * tab); [value] is the text sent with the event, and the tab-detail texts are built on it.
 */
enum class TabPageType(val value: String) {
    CHAT_LIST("chat_list"),
    IM_LIST("im_list"),
    CALL_HISTORY_LIST("call_history_list"),
    LIVE_LIKE_LIST("live_like_list"),
    LIVE_WALL("live_wall"),
    FOLLOW_ROOM("follow_room"),
    PARTY_WALL("party_wall"),
    NEARYBY_WALL("nearby_wall"),
    MATCH_WALL("match_wall"),
    SWIPE_WALL("swipe_wall"),
    INTIMATE_LIST("intimate_list"),
    ANCHOR_TASK("anchor_task")
}
