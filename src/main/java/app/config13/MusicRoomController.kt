package app.config13

/**
 * The home screen's tabs. Each tab has one key: the text under which the tab configs name it, the
 * route that picks its fragment, and the value that stands for it as a config's default.
 * Invalid stands for a key that names no tab and is never added.
 */
enum class MusicRoomController(private val key: String) {
    Invalid(""),
    ImageWall("image_wall"),
    ImageWallMain("image_wall_main"),
    ImageWallNearby("image_wall_nearby"),
    ImageWallCountry("image_wall_country"),
    ImageWallChoose("image_wall_choose"),
    ImageWallTag("image_wall_tag"),
    Nearby("nearby"),
    NearbyGroup("nearby_group"),
    Popular("popular"),
    Message("message"),
    Me("me"),
    Edit("edit"),
    Match("match"),
    MeetMatch("meet_match"),
    VelvoTo("velvo_to"),
    Video("video"),
    DynamicSquare("dynamic_square"),
    DordaRio("dorda_rio"),
    GameWall("game_wall"),
    LiveAndGameWall("live_and_game_wall"),
    AnchorTask("anchor_task"),
    VideoRecordUpload("video_record_upload"),
    Follow("follow");

    fun key(): String = key

    fun route(): String = key

    fun defaultValue(): String = key
}
