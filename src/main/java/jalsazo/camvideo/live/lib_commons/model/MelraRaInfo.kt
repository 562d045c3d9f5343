package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user's pick-me state as the user card carries it; status 1 and 2 are shown.
 */
class MelraRaInfo : Serializable {
    @SerializedName("status")
    var status: Int = 0
}
