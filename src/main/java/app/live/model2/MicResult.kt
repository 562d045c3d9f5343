/*
 * Gson fills the user id, live id and message from the uid, live_id and msg keys. Absent keys keep
 * empty strings, and toString prints all three.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

/**
 * 玩家上麦或下麦的结果
 */
data class MicResult (
    @SerializedName("uid")
    val userId: String? = "",
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("msg")
    val message: String? = ""
        ) {
    override fun toString(): String {
        return StringDecoder.decode("plyMicResult(uid=Ap") + userId + StringDecoder.decode("liveId=, ") + liveId + StringDecoder.decode("msg=, ") + message +')'.toString()
    }
}
