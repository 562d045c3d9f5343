/*
 * Invite notice parsed by Gson with uid, nickname, live id and invite id, each a nullable string
 * that defaults to empty.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class InviteNotice(
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("invite_id")
    val inviteId: String? = ""
)
