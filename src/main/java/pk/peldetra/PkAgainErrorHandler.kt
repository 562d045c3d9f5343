/*
 * Reports the failed request through reportRoomPkWithDefaults with the error code and message. It
 * then builds a log line from a decoded prefix, the code and the message, and writes it under a
 * decoded tag. No dialog is touched here.
 */
package pk.peldetra

import codec.StringDecoder
import report.PkReportType
import app.live3.RoomPkReporter
import app.result.ErrorInfo
import text.BuilderHelper
import text.LogHelper

/**
 * 再来一次 PK 请求失败时：上报失败信息并写日志。
 */
object PkAgainErrorHandler : (ErrorInfo) -> Unit {
  
  override fun invoke(error: ErrorInfo) {
    RoomPkReporter.reportRoomPkWithDefaults(false, PkReportType.PK_AGAIN_START, 0, error.code, null,
      error.message, 17)
    val tag = StringDecoder.decode("RoomAgainDialogPK")
    val builder = StringBuilder()
    builder.append(StringDecoder.decode("ickAgainPK error: code=cl"))
    BuilderHelper.appendField(builder, error.code, "essage= m")
    LogHelper.appendAndLog(builder, error.message, tag)
  }
}
