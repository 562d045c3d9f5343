/*
 * Closes the loading dialog and builds a report detail from a decoded prefix, the error code and
 * the message. It sends that with the anchor uid, logs the code and message, and then dismisses
 * the invite fragment.
 */
package pk.peldetra

import codec.StringDecoder
import app.live3.RoomPkReporter
import app.result.ErrorInfo
import text.BuilderHelper
import app.config13.Logger2

/**
 * 拒绝邀请失败时：关闭加载框、上报、写日志并关闭邀请弹窗。
 */
class PkInviteErrorHandler(private val host: PkInviteFragment) : (ErrorInfo) -> Unit {
  
  override fun invoke(error: ErrorInfo) {
    host.defaultDialog?.dismiss()
    val eventName = StringDecoder.decode("rstfi")
    val anchorUid = host.getAnchorInfo()?.anchorUid
    val builder = StringBuilder()
    builder.append(StringDecoder.decode(""))
    val code = error.code
    BuilderHelper.appendField(builder, code, "essage=,m")
    val message = error.message
    RoomPkReporter.sendInvitePk(0, eventName, 0, anchorUid, builder.append(message).toString())
    Logger2.logError(StringDecoder.decode("RoomInviteDialogPK"),
      StringDecoder.decode("jectPK onError re") + code + " " + message)
    // Unlike PkAcceptErrorHandler, dismissal here does not depend on the error code.
    host.dismiss()
  }
}
