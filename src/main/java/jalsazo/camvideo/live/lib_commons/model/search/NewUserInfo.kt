package jalsazo.camvideo.live.lib_commons.model.search

import com.google.gson.annotations.SerializedName

/**
 * A user found by the user search (UserApi.searchUser): the row's avatar, name, gender and age,
 * country and online state, and the live room that a PGC anchor is in (roomType is one of
 * NewUserInfoKt's USER_GENDER_LIVE, _PARTY or _GAME).
 */
data class NewUserInfo(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("age") val age: Int = 0,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("country") val country: String? = null,
    // 1 = online, anything else offline.
    @SerializedName("is_online") val isOnline: Int = 0,
    // 1 or 3 = live, 2 = in a party room, 0 = none.
    @SerializedName("status") val status: Int = 0,
    @SerializedName("room_type") val roomType: Int = 0,
    @SerializedName("live_id") val liveId: String? = null,
    @SerializedName("is_pgc_anchor") val pgcAnchor: Int = 0,
) {
    fun isPgcAnchor(): Boolean = pgcAnchor == 1
}
