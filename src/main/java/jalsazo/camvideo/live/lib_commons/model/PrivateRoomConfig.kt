package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor's private room settings (AnchorConfigData's private_room_config).
 */
data class PrivateRoomConfig(
    /** Whether the camera is on when the private room opens. */
    @SerializedName("turn_on_camera")
    val turnOnCamera: Boolean = false
)
