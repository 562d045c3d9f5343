/*
 * Carries one side's PK score, win flag and anchor uid as Gson decodes them, and appears as the me
 * and target entries of PkResult. Only win and anchorUid are readable from outside; score is used
 * only in equals, hashCode and toString.
 */
package app.pk

import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import unnamed.LabelAppender

class PkAnchorResult {
  @SerializedName("score")
  private val score = 1

  @SerializedName("win")
  val win = 1

  @SerializedName("anchor_uid")
  val anchorUid: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkAnchorResult) return false
    
    val that = other
    if (this.score != that.score) {
      return false
    }
    if (this.win != that.win) {
      return false
    }
    if (anchorUid != that.anchorUid) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.score
    result = 31 * result + this.win
    // With the defaults (score 1, win 1, null uid) this gives (1 * 31 + 1) * 31 + 0 = 992.
    result = 31 * result + (anchorUid?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(TextDecoder.decode("Result(score=PK"))
    // Each call appends a value and then the next field's label, so these calls must stay in field
    // order.
    LabelAppender.appendValueAndLabel(builder, this.score, "win=, ")
    LabelAppender.appendValueAndLabel(builder, this.win, "anchorUid=, ")
    return LabelAppender.appendAndClose(builder, anchorUid, ')')
  }
}
