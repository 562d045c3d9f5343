/*
 * Holds the detail block of a PK end notification and works out how many seconds of the PK remain.
 * getRemainingTime starts from the server's pkRestTime. When an end timestamp is present, it
 * compares that timestamp with the local clock shifted by the shared SequenceCounter.counter
 * offset, logs all inputs, and returns the smaller of the two. pkResult holds the per-side results
 * that PkEndCmd reads.
 */
package app.pk

import netutil.SequenceCounter
import app.config13.Logger
import app.strings.ValuePairAppender
import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import unnamed.LabelAppender

class PkEndInfo {
  @SerializedName("c_model")
  private val cModel = 1

  @SerializedName("c_type")
  private val cType = 0

  @SerializedName("end_type")
  private val endType = 0

  @SerializedName("pk_rest_time")
  private val pkRestTime = 0

  @SerializedName("end_timestamp")
  private val endTimestamp = 0

  @SerializedName("pk_result")
  private val pkResult: PkResult? = null


  fun getPkResult(): PkResult? {
    return pkResult
  }

  fun getRemainingTime(): Int {
    // Returned unchanged when endTimestamp is 0 or negative, so the clock is consulted only for a
    // positive timestamp.
    var countdown = pkRestTime
    if (endTimestamp > 0) {
      // endTimestamp is in seconds; local time is corrected by the clock offset
      val localDuration = (endTimestamp - (System.currentTimeMillis() + SequenceCounter.counter.get()) / 1000).toInt()
      val tag = TextDecoder.decode("RoomTimePK")
      val builder = StringBuilder()
      builder.append(TextDecoder.decode("RoomEnd getRealCountdown pkRestTime=PK"))
      LabelAppender.appendValueAndLabel(builder, pkRestTime, "ndTimestamp= e")
      ValuePairAppender.appendValuesWithLabels(builder, endTimestamp, "iff= d", localDuration, "ixTime= f")
      // The offset is read again for the log line, separately from the read used in the
      // calculation above.
      Logger.dLog(tag, builder.append(SequenceCounter.counter.get()).toString())
      // Takes the tighter bound. Local 10 against pkRestTime 15 returns 10. A negative local value
      // is returned as is, not clamped to 0.
      countdown = minOf(localDuration, pkRestTime)
    }
    return countdown
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkEndInfo) return false
    if (this.cModel != other.cModel) {
      return false
    }
    if (this.cType != other.cType) {
      return false
    }
    if (this.endType != other.endType) {
      return false
    }
    if (this.pkRestTime != other.pkRestTime) {
      return false
    }
    if (this.endTimestamp != other.endTimestamp) {
      return false
    }
    if (this.pkResult != other.pkResult) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Seeded with cModel * 31 + cType, then folded over the remaining fields in declaration order,
    // the same order equals checks them.
    var result = this.cModel * 31 + this.cType
    result = 31 * result + this.endType
    result = 31 * result + this.pkRestTime
    result = 31 * result + this.endTimestamp
    result = 31 * result + (pkResult?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(TextDecoder.decode("RoomEnd(cModel=PK"))
    LabelAppender.appendValueAndLabel(builder, this.cModel, "cType=, ")
    LabelAppender.appendValueAndLabel(builder, this.cType, "endType=, ")
    LabelAppender.appendValueAndLabel(builder, this.endType, "pkRestTime=, ")
    LabelAppender.appendValueAndLabel(builder, this.pkRestTime, "endTimestamp=, ")
    LabelAppender.appendValueAndLabel(builder, this.endTimestamp, "pkResult=, ")
    return builder.append(this.pkResult).append(')').toString()
  }
}
