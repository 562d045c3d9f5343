/*
 * Carries a microphone seat update from JSON: an update timestamp, the seat user list and an
 * optional change event, with hand-written equality, hashing and text output.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

data class MicUpdate (
        @SerializedName("mic_update_at") var micUpdateAt: Long = 0,
        @SerializedName("mic_list") var micList: List<LiveMicUserInfo>? = null,
        @SerializedName("change_event") var changeEvent: ChangeEvent? = null
){


    /**
     * These explicit overrides replace the ones the data class would generate. All three fields
     * are var and feed both equals and hashCode, so changing one while the object is a key in a
     * hash-based collection makes that entry unreachable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicUpdate) return false

        if (micUpdateAt != other.micUpdateAt) return false
        if (micList != other.micList) return false
        if (changeEvent != other.changeEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = micUpdateAt.hashCode()
        result = 31 * result + (micList?.hashCode() ?: 0)
        result = 31 * result + (changeEvent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("veMicNimMsg(micUpdateAt=Li")
        sb.append(micUpdateAt)
        sb.append("micList=, ")
        sb.append(micList)
        sb.append("changeEvent=, ")
        sb.append(changeEvent)
        sb.append(')')
        return sb.toString()
    }
}
