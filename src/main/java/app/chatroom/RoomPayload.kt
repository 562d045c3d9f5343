/*
 * Gson model mapped to the room_id and data keys. The no-argument constructor sets both to null,
 * and toString prints them under the NimData label.
 */
package app.chatroom

import com.google.gson.annotations.SerializedName

data class RoomPayload(
    @SerializedName("room_id") private var roomId: String?,
    @SerializedName("data") val data: String?
) {
    constructor() : this(null, null)

    override fun toString(): String = "NimData(roomId=$roomId, data=$data)"

}
