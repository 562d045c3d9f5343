/*
 * PK details read from JSON through Gson names: status, time left, end time and an info block for
 * each side. Derived getters turn the status code into in-progress and finished flags and pull
 * scores from the two side blocks. equals, hashCode and toString also cover the private fields, so
 * two objects differing only in those are unequal.
 */
package live.party

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import strings.StringDecoder
import unnamed.AppendHelper
import unnamed.IntAppendHelper

class PkInfo : Serializable {

    /**
     * Private and read only by equals, hashCode and toString.
     */
    @SerializedName("c_model")
    private val cModel: Int = 1

    /**
     * Private and read only by equals, hashCode and toString.
     */
    @SerializedName("c_type")
    private val cType: Int = 0

    /** 对手的信息 */
    @SerializedName("target_info")
    val pkTargetInfo: PkOpponentInfo? = null

    /** 我的信息 */
    @SerializedName("me_info")
    val selfInfo: PkOpponentInfo? = null

    /** PK状态 */
    @SerializedName("status")
    val status: Int = 1

    /** 剩余时间 */
    @SerializedName("remain_time")
    val remainTime: Int = 0

    /** 结束时间戳 */
    @SerializedName("end_timestamp")
    private val endTimestamp: Int = 0

    /**
     * Null when target_info is absent, not zero.
     */
    val targetScore: Int? get() = pkTargetInfo?.score

    /**
     * The default status 1 is neither in progress nor finished.
     */
    val isInProgress: Boolean get() = status == 2

    /**
     * A status other than 2 or 3 leaves both flags false.
     */
    val isFinished: Boolean get() = status == 3

    /**
     * 当前房间的PK得分
     */
    val selfScore: Int? get() = selfInfo?.score

    /**
     * Compares all seven fields in declaration order; the two side blocks are compared through
     * PkOpponentInfo.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkInfo) return false

        if (cModel != other.cModel) return false
        if (cType != other.cType) return false
        if (pkTargetInfo != other.pkTargetInfo) return false
        if (selfInfo != other.selfInfo) return false
        if (status != other.status) return false
        if (remainTime != other.remainTime) return false
        if (endTimestamp != other.endTimestamp) return false

        return true
    }

    /**
     * Folds fields in the same order as equals with the 31 multiplier; a null side block adds 0.
     */
    override fun hashCode(): Int {
        var result = cModel
        result = 31 * result + cType
        result = 31 * result + (pkTargetInfo?.hashCode() ?: 0)
        result = 31 * result + (selfInfo?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + remainTime
        result = 31 * result + endTimestamp
        return result
    }

    /**
     * Builds the text in field order with append helpers: each helper appends an int or string and
     * then the next label, and the last one closes with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Info(cModel=PK"))
        AppendHelper.appendIntThenLabel(builder, cModel, "cType=, ")
        AppendHelper.appendIntThenLabel(builder, cType, "pkTargetInfo=, ")
        builder.append(pkTargetInfo)
        builder.append(StringDecoder.decode("selfInfo=, "))
        builder.append(selfInfo)
        builder.append(StringDecoder.decode("status=, "))
        AppendHelper.appendIntThenLabel(builder, status, "remainTime=, ")
        AppendHelper.appendIntThenLabel(builder, remainTime, "endTimestamp=, ")
        return IntAppendHelper.appendThenClose(builder, endTimestamp, ')')
    }
}
