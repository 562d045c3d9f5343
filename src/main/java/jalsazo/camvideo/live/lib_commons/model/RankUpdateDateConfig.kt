package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * When the rankings update (rank_config): the text shown above the rank tabs.
 */
data class RankUpdateDateConfig(
    @SerializedName("content_text")
    val contentText: String? = null
)
