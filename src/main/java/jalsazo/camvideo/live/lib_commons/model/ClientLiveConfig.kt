package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Live settings for the anchor's client (client_live_config).
 */
data class ClientLiveConfig(
    /** How many stats samples in a row may miss before the stream counts as broken. */
    @SerializedName("counts")
    val counts: Int = 5,
    /** The mic-off durations (seconds) offered in game rooms; stored as JSON. */
    @SerializedName("mic_off_duration_list")
    val micOffDurationList: List<Int>? = null
)
