/*
 * Carries a PK invitation or request: mode, request type and match type codes, plus the other
 * anchor's info. Gson fills the fields. Callers read the request kind through type, which only
 * exposes the private cType, and read matchType and anchorInfo directly. equals, hashCode and
 * toString cover all four fields in declaration order.
 */
package app.pk

import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import unnamed.LabelAppender

class PkApplyCmd : NotificationCmd() {
  @SerializedName("c_mode")
  private val cMode = 1

  @SerializedName("c_type")
  private val cType = 0

  /** The request kind (c_type): 1 is an invite from another anchor, 2 a request with a countdown. */
  val type: Int
    get() = cType

  @SerializedName("c_match_type")
  val matchType = 1

  @SerializedName("anchor_info")
  val anchorInfo: AnchorInfo? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkApplyCmd) return false

    if (this.cMode != other.cMode) {
      return false
    }
    if (this.cType != other.cType) {
      return false
    }
    if (this.matchType != other.matchType) {
      return false
    }
    if (anchorInfo != other.anchorInfo) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // Seeding with cMode * 31 + cType gives the usual 31-fold hash. With the defaults (1, 0, 1,
    // null): 31, then 31 * 31 + 1 = 962, then 962 * 31 + 0 = 29822.
    var result = this.cMode * 31 + this.cType
    result = 31 * result + this.matchType
    result = 31 * result + (anchorInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(TextDecoder.decode("chorPKApplyCmd(cMode=An"))
    LabelAppender.appendValueAndLabel(builder, this.cMode, "cType=, ")
    LabelAppender.appendValueAndLabel(builder, this.cType, "cMatchType=, ")
    LabelAppender.appendValueAndLabel(builder, this.matchType, "anchorInfo=, ")
    // anchorInfo is appended as an object, so a null value prints as the text null rather than
    // failing.
    return builder.append(anchorInfo).append(')').toString()
  }
}
