package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor's one-to-one call settings (AnchorConfigData's private_call_config).
 */
data class PrivateCallConfig(
    @SerializedName("enable_face_recognition_before_call")
    val enableFaceRecognitionBeforeCall: Boolean = false
)
