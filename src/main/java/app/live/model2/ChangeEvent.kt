/*
 * Gson fills the change type, uid and mic id from change_type, change_uid and mic_id. Absent keys
 * keep the defaults of empty strings and -1, and toString prints all three values.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

/**
* 改变事件
*/
data class ChangeEvent(
    @SerializedName("change_type")
    var changeType: String? = "",
    @SerializedName("change_uid")
    var changeUid: String? = "",
    @SerializedName("mic_id")
    var micId: Int? = -1
    ) {
    override fun toString(): String {
        return StringDecoder.decode("angeEvent(changeType=Ch") + changeType + StringDecoder.decode("changeUid=, ") + changeUid + StringDecoder.decode("changeMicId=, ") + micId +')'.toString()
    }
}
