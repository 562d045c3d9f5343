/*
 * Carries a PK end notification: a result code, the nested PkEndInfo and an optional error
 * message. The three helper getters reach into cInfo and its PkResult with safe calls. A missing
 * level therefore yields 0 for the remaining time, or null for a win flag, instead of throwing.
 */
package app.pk

import app.text.TextDecoder
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd
import unnamed.LabelAppender

class PkEndCmd : NotificationCmd() {
    @SerializedName("result")
  val result = 1

    @SerializedName("c_info")
  val cInfo: PkEndInfo? = null

    @SerializedName("err_msg")
  val errMsg: String? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PkEndCmd) return false

    val that = other
    if (this.result != that.result) {
      return false
    }
    if (cInfo != that.cInfo) {
      return false
    }
    if (errMsg != that.errMsg) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = this.result
    result = 31 * result + (cInfo?.hashCode() ?: 0)
    result = 31 * result + (errMsg?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(TextDecoder.decode("RoomEndCmd(result=PK"))
    LabelAppender.appendValueAndLabel(builder, this.result, "cInfo=, ")
    // cInfo goes between the two labels by plain append, so a null block prints as null. errMsg
    // and the closing ')' are handled by the helper.
    return LabelAppender.appendAndClose(builder.append(cInfo).append(TextDecoder.decode("errMsg=, ")), errMsg, ')')
  }

  /**
   * 返回剩余时间
   */
  fun getRemainingTime(): Int {
    // Delegates to PkEndInfo, which may read the clock and log. A null cInfo short-circuits to 0.
    return cInfo?.getRemainingTime() ?: 0
  }

  fun getTargetWin(): Int? {
    // Reads the opponent's win flag; null when cInfo, pkResult or target is absent.
    return cInfo?.getPkResult()?.getTarget()?.win
  }

  fun getMeWin(): Int? {
    return cInfo?.getPkResult()?.getMe()?.win
  }
}
