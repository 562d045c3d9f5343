package jalsazo.camvideo.live.lib_commons.model

/**
 * roomType starts at -1, so isEvbeRo() is false until it is set.
 */
data class LiveStatParamModel(
    var liveId: String = "",
    var roomType: Int = -1,
    var anchorUid: String = ""
) {
    fun isEvbeRo(): Boolean = roomType == 2
}
