package jalsazo.camvideo.live.lib_commons.model

import java.io.Serializable

/**
 * One topic under the hot tab (the app's copy of a SubTagConfig): its shown name and the tag enum
 * that the photo wall asks and reports by. Kept as JSON in the local cache, passed in arguments.
 */
data class HotAndLiveSubTag(
    val name: String = "",
    val tagEnum: String = ""
) : Serializable
