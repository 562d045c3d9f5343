/*
 * Wraps the single live id read from the JSON key live_id.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class LiveIdInfo (
        @SerializedName("live_id") val liveId: String? = ""
)
