package jalsazo.camvideo.live.lib_commons.model

import java.io.Serializable

/**
 * One picture or video handed to the preview screens: its type ("picture" or "video"), the
 * address of the media and of its cover. The list of them travels in the preview intent.
 */
data class PreviewMediaData(
    val name: String = "",
    val mediaType: String = "",
    val mediaUrl: String? = null,
    val coverUrl: String? = null,
    val mediaId: String? = null,
    val width: Int = 0,
    val height: Int = 0
) : Serializable
