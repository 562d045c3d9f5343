package partyevents

import com.google.gson.annotations.SerializedName

/**
 * A party room's theme, sent when the room's theme changes (room event 77847): the room it is for,
 * its background image and its background animation (none when empty).
 */
data class PartyThemeInfo(
    @SerializedName("room_id") val roomId: String? = null,
    @SerializedName("bg_url") val bgUrl: String? = null,
    @SerializedName("anim_url") val animUrl: String? = null,
)
