package analytics

/**
 * The wall (home tab page) a tab-click report names; [value] is the text sent with the event.
 */
enum class WallType(val value: String) {
    INTIMATE_LIST("intimate_list"),
    IM_LIST("im_list"),
    PHOTO_WALL("photo_wall"),
    LIVE_WALL("live_wall"),
    LIVE_LIKE_WALL("live_like_wall"),
    FOLLOW_ROOM("follow_room"),
    FOLLOW_GIRL("follow_girl"),
    VIDEO_WALL("video_wall"),
    VIBE_WALL("vibe_wall"),
    NEARYBY_WALL("nearby_wall"),
    PARTY_WALL("party_wall"),
    SWIPE_WALL("swipe_wall"),
    MATCH_WALL("match_wall"),
    GAME_WALL("game_wall")
}
