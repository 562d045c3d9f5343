/*
 * Gson model pairing a ranked user list with a separate self entry.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class RankInfo2(@SerializedName("list") val list: List<UserListInfo>? = null, @SerializedName("self") val self: LiveUserInfo3? = null)
