package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

/**
 * One anchor of a PK match (the opponent or oneself in PkMatchInfo and PkRoomInfo): the uid, the
 * nickname and the avatar that the PK view shows.
 */
data class PKTargetAnchorInfo(
    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("avatar_url")
    val avatarUrl: String? = ""
)
