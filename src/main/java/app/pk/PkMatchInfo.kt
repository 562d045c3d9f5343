/*
 * Holds the detail of a PK match result: mode, type and match type codes, start and end times, and
 * anchor info for this side and the opponent. Gson fills the private fields. Callers read them
 * through the getters and the public matchType, which PkMatchResultCmd compares with 1 to decide
 * whether the match counts. equals, hashCode and toString all cover the seven fields in
 * declaration order.
 */
package app.pk

import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.PKTargetAnchorInfo
import unnamed.LabelAppender

class PkMatchInfo {
    @SerializedName("c_model")
    private val cModel = 1

    @SerializedName("c_type")
    private val cType = 0

    @SerializedName("c_match_type")
   
    
    val matchType = 0

    @SerializedName("start_time")
    private val startTime = 0

    @SerializedName("end_timestamp")
    private val endTimestamp = 0

    @SerializedName("target_anchor_info")
    private val targetAnchorInfo: PKTargetAnchorInfo? = null

    @SerializedName("me_anchor_info")
    private val meAnchorInfo: PKTargetAnchorInfo? = null
    
    
    fun getStartTime(): Int {
      return startTime
    }

    fun getEndTimestamp(): Int {
      return endTimestamp
    }

    /**
     * me_anchor_info is this side; the opponent is in target_anchor_info. Either may be null if
     * Gson found no such key.
     */
    fun getMeAnchorInfo(): PKTargetAnchorInfo? {
      return meAnchorInfo
    }

    fun getTargetAnchorInfo(): PKTargetAnchorInfo? {
      return targetAnchorInfo
    }
    
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkMatchInfo) return false

        if (this.cModel != other.cModel) {
            return false
        }
        if (this.cType != other.cType) {
            return false
        }
        if (this.matchType != other.matchType) {
            return false
        }
        if (this.startTime != other.startTime) {
            return false
        }
        if (this.endTimestamp != other.endTimestamp) {
            return false
        }
        // != on these nested objects calls PKTargetAnchorInfo's own equals, so equality here
        // depends on how that class defines it.
        if (this.targetAnchorInfo != other.targetAnchorInfo) {
            return false
        }
        if (this.meAnchorInfo != other.meAnchorInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Same seed as the other commands: cModel * 31 + cType, then each later field folded in
        // with 31.
        var result = this.cModel * 31 + this.cType
        result = 31 * result + this.matchType
        result = 31 * result + this.startTime
        result = 31 * result + this.endTimestamp
        result = 31 * result + (targetAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (meAnchorInfo?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextDecoder.decode("chorPKMatchResult(cModel=An"))
        LabelAppender.appendValueAndLabel(builder, this.cModel, "cType=, ")
        LabelAppender.appendValueAndLabel(builder, this.cType, "cMatchType=, ")
        LabelAppender.appendValueAndLabel(builder, this.matchType, "startTime=, ")
        LabelAppender.appendValueAndLabel(builder, this.startTime, "endTimestamp=, ")
        LabelAppender.appendValueAndLabel(builder, this.endTimestamp, "targetAnchorInfo=, ")
        // Both anchor infos are appended as objects, so a missing one prints as null. The self
        // label is decoded between them, matching the target-then-me order of equals.
        return builder.append(targetAnchorInfo).append(TextDecoder.decode("selfAnchorInfo=, "))
            .append(this.meAnchorInfo).append(')').toString()
    }

}
