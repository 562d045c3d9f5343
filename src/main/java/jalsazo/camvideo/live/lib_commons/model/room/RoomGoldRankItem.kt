/*
 * Gson model for one entry of a room ranking, with display fields, a sent total and a helper that
 * formats that total for display.
 */
package jalsazo.camvideo.live.lib_commons.model.room

import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.util.Locale

data class RoomGoldRankItem(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("cou_icon") val couIcon: String? = null,
    @SerializedName("sent_total") val sentTotal: Long = 0,
    @SerializedName("game_icon_list") val gameIconList: List<String>? = null
) {
    fun formatSentTotal(): String {
        // Uses the device's default locale grouping, so 1234567 shows as "1,234,567" under an
        // English locale; a limit of 1000 integer digits is more than any Long needs, so no
        // leading digits are cut.
        return NumberFormat.getInstance(Locale.getDefault()).apply {
            maximumIntegerDigits = 1000
        }.format(sentTotal)
    }
}
