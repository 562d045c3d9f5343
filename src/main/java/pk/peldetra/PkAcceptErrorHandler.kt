/*
 * Closes the loading dialog and dismisses the invite fragment only when the error code is
 * non-empty. It then logs the code and message and reports them with the anchor uid.
 */
package pk.peldetra

import codec.StringDecoder
import app.live3.RoomPkReporter
import app.result.ErrorInfo
import app.config13.Logger2

/**
 * 接受邀请失败时：关闭加载框、写日志并上报。
 */
class PkAcceptErrorHandler(private val host: PkInviteFragment) : (ErrorInfo) -> Unit {
  
  override fun invoke(error: ErrorInfo) {
    host.defaultDialog?.dismiss()
    val code = error.code
    // An empty code leaves the invite fragment open, but logging and reporting still run.
    if (code != "") {
      host.dismiss()
    }
    val tag = StringDecoder.decode("RoomInviteDialogPK")
    val prefix = StringDecoder.decode("ceptPK onError ac")
    val message = error.message
    Logger2.logError(tag, prefix + code + " " + message)
    val eventName = StringDecoder.decode("rstfi")
    // The detail argument combines the code and message; the anchor uid is null without anchor
    // info.
    RoomPkReporter.sendInvitePk(1, eventName, 0, host.getAnchorInfo()?.anchorUid,
      com.google.android.exoplayer2.util.u.g("", StringBuilder(), code.toString(), "essage=,m", message.toString()))
  }
}
