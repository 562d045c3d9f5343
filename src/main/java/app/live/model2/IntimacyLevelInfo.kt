/*
 * Intimacy value and level parsed by Gson. Every field has a default, so a key missing from the
 * JSON keeps 0, or an empty levelIcon.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class IntimacyLevelInfo(
    @SerializedName("intimacy")
    val intimacy: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("need_intimacy")
    val needIntimacy: Int = 0,
    @SerializedName("extra_intimacy")
    val extraIntimacy: Int = 0,
    @SerializedName("level_need_intimacy")
    val levelNeedIntimacy: Int = 0,
    @SerializedName("level_icon")
    val levelIcon: String? = "",
    @SerializedName("status")
    val status: Int = 0
)
