package jalsazo.camvideo.live.lib_commons.model

/**
 * The anchor that a random match found (CallService.getRandomAnchor). A fake call plays
 * fakeVideoUrl for fakeVideoDuration seconds instead of calling target_uid; a duration of 0 or
 * less leaves the caller's default.
 */
data class RandomMatchAnchorData(
    var target_uid: String = "",
    var isFakeCall: Boolean = false,
    var fakeVideoUrl: String? = null,
    var fakeVideoDuration: Int = 0,
)
