/*
 * Gson and Parcelize record of a caller, an anchor and an agent, with a check for whether an agent
 * id is present.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transfer(
    @SerializedName("callerId")
    var callerId : String?,
    @SerializedName("anchorId")
    val anchorId : String?,
    @SerializedName("agentId")
    val agentId : String?,
    @SerializedName("agentName")
    val agentName : String?,
    @SerializedName("agentAvatar")
    val agentAvatar : String?,
) : Parcelable {

    /**
     * True only for a non-null, non-empty agentId; a blank id still counts.
     */
    fun isAgentExist() : Boolean {
        return !agentId.isNullOrEmpty() && agentId != ""
    }
}
