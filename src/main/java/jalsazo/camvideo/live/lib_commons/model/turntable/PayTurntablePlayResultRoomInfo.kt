/*
 * Room target returned with a draw; when built without arguments, roomType is -1 and both ids are
 * null.
 */
package jalsazo.camvideo.live.lib_commons.model.turntable

import com.google.gson.annotations.SerializedName

data class PayTurntablePlayResultRoomInfo(
    // 房间类型
    @SerializedName("room_type") val roomType: Int = -1,
    // 房间id
    @SerializedName("live_id") val liveId: String? = null,
    @SerializedName("uid") val uid: String? = null
)
