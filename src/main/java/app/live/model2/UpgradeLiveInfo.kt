/*
 * Holds a uid, live id and room type from JSON; the room type defaults to -1.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class UpgradeLiveInfo (
        @SerializedName("uid") val uid: String? = null,
        @SerializedName("live_id") val liveId: String? = null,
        @SerializedName("room_type") val roomType: Int = -1
)
