/*
 * Holds a Gson-mapped pair of a live id and an integer status, with getters, value equality over
 * both fields and a text form assembled by appender helpers.
 */
package app.live.model2

import app.flags.ListJoiner
import app.flags.StringAppender
import com.google.gson.annotations.SerializedName
import unnamed.FieldTails

class LiveStatusInfo {
    @SerializedName("live_id")
    private val liveId: String? = null
    @SerializedName("status")
    private val status: Int = 0

    fun getLiveId(): String? {
        return this.liveId
    }

  fun getStatus(): Int {
       return this.status
   }

    override fun toString(): String {
        val builder = StringBuilder()
        // The % is applied first, so headEnd is 27 - 2 = 25 and the substring below keeps the
        // first 25 characters.
        val headEnd = 27 - 2 % 27
        StringAppender.appendParts("welraRenRoundSignal(liveId=Su", headEnd, 27, "welraRenRoundSignal(liveId=Su".substring(0, headEnd), builder)
        val labelEnd = ListJoiner.appendString(builder, liveId, 2, 9, 9)
        StringAppender.appendParts("status=, ", labelEnd, 9, "status=, ".substring(0, labelEnd), builder)
        return FieldTails.appendLastInt(builder, status, ')')
    }

    override fun hashCode(): Int {
        var result = 0
        // A null liveId counts as 0; for liveId null and status 3 the result is 31 * 0 + 3 = 3.
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return 31 * result + status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LiveStatusInfo) {
            return false
        }

        if (liveId != other.liveId) {
            return false
        }

        if (status != other.status) {
            return false
        }

        return true
    }

}
