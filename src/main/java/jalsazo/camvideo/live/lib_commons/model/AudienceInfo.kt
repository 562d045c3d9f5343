/*
 * Gson maps this audience summary: avatar strings, a count read from cnt, and per-member details
 * read from list.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class AudienceInfo(
    @SerializedName("avatars") var avatars: List<String>? = null,
    @SerializedName("cnt") var count: Int = 0,
    @SerializedName("list") var avatarList: MutableList<AudienceDetailInfo>? = mutableListOf(),
)
