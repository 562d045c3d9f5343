/*
 * Holds a Gson-mapped room configuration with a room type and a nullable status, offering a check
 * for an empty status plus value equality and a text form.
 */
package app.live.model2

import app.flags.StringAppender
import app.reward.ListAppender
import com.google.gson.annotations.SerializedName
import unnamed.FieldAppends

class LiveConfigInfo {
    @SerializedName("room_type")
    private val roomType: Int = 0

    @SerializedName("status")
    private val status: String? = null

  /**
   * Only the exact empty string gives true; a null status, as left when the key is absent, gives
   * false.
   */
  fun isStatusEmpty(): Boolean {
     return status == ""
   }

    override fun toString(): String {
        val builder = StringBuilder()
        // Since % binds tighter than -, this is 28 - 2 = 26.
        val headEnd = 28 - 2 % 28
        StringAppender.appendParts("erLiveConfigInfo(roomType=Us", headEnd, 28, "erLiveConfigInfo(roomType=Us".substring(0, headEnd), builder)
        val labelEnd = ListAppender.appendInt(builder, roomType, 2, 9, 9)
        StringAppender.appendParts("status=, ", labelEnd, 9, "status=, ".substring(0, labelEnd), builder)
        return FieldAppends.appendLastString(builder, status, ')')
    }

    override fun hashCode(): Int {
        var result = 0
        // With roomType 2 and a null status, result becomes 2 here and the return gives 31 * 2 + 0
        // = 62.
        result = 31 * result + roomType
        return 31 * result + (status?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LiveConfigInfo) {
            return false
        }


        if (roomType != other.roomType) {
            return false
        }

        if (status != other.status) {
            return false
        }

        return true
    }
}
