/*
 * Handles an error: logs its code and message under a fixed tag, then sends an invite-PK report
 * with first argument 0, the view model's room id text and a detail string built from the code and
 * message.
 */
package app.veldavex

import app.config13.Logger2 as Logger
import app.live3.RoomPkReporter
import app.result.ErrorInfo
import text.TextCodec

internal class PkBtnFailLambda(private val owner: PkButtonController) :
    Function1<ErrorInfo, Unit> {
  override fun invoke(error: ErrorInfo) {
    Logger.logError(TextCodec.decode("omPKBtnControllerRo"),
        "${TextCodec.decode("jectPK onError re")}${error.code} ${error.message}"
    )
    RoomPkReporter.sendInvitePk(
      0,
      TextCodec.decode("ainag"),
      0,
      owner.viewModel.getRoomIdText(),
      com.google.android.exoplayer2.util.u.g("de=co", StringBuilder(), error.code.toString(), "essage=,m", error.message.toString())
    )
  }
}
