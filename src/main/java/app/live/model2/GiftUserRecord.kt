/*
 * Holds one gift entry that Gson reads from JSON: an id, an icon URL, a time string and a count.
 * It exposes them through read-only getters, gives value equality over all four fields and builds
 * its text form with appender helpers.
 */
package app.live.model2

import codec.StringCodec
import com.google.gson.annotations.SerializedName
import format.StringFieldWriter
import unnamed.FieldTails

class GiftUserRecord {
    @SerializedName("gift_id")
    private var giftId: String = ""
    @SerializedName("gift_icon_url")
    private var giftIconUrl: String = ""
    @SerializedName("gift_time")
    private var giftTime: String = ""
    @SerializedName("gift_nums")
    private var giftNums: Int = 0

    fun getGiftIconUrl(): String? {
        return giftIconUrl
    }

    fun getGiftTime(): String {
        return giftTime
    }

    fun getGiftNums(): Int {
        return giftNums
    }


    /**
     * Each step multiplies by 31 and adds the next field's hash, so hashCode covers the same four
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = giftId.hashCode()
        result = 31 * result + giftIconUrl.hashCode()
        result = 31 * result + giftTime.hashCode()
        result = 31 * result + giftNums.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftUserRecord) return false

        if (giftId != other.giftId) return false
        if (giftIconUrl != other.giftIconUrl) return false
        if (giftTime != other.giftTime) return false
        if (giftNums != other.giftNums) return false

        return true
    }


    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("shGiftUserRecordModel(giftId=Wi"))
        StringFieldWriter.appendString(builder, giftId, "giftIconUrl=, ")
        StringFieldWriter.appendString(builder, giftIconUrl, "giftTime=, ")
        StringFieldWriter.appendString(builder, giftTime, "giftNums=, ")
        return FieldTails.appendLastInt(builder, giftNums, ')')
    }
}
