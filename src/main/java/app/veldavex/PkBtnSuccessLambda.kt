/*
 * Handles the error events of the accept-connect flow in ObservePkAnchorLambda: logs code and
 * message, then sends an invite-PK report that differs from PkBtnFailLambda's only in its first
 * argument, 1.
 */
package app.veldavex

import app.config13.Logger2 as Logger
import app.live3.RoomPkReporter
import app.result.ErrorInfo
import text.TextCodec

internal class PkBtnSuccessLambda(private val owner: PkButtonController) :
    Function1<ErrorInfo, Unit> {
  override fun invoke(error: ErrorInfo) {
    Logger.logError(TextCodec.decode("omPKBtnControllerRo"),
        "${TextCodec.decode("ceptPK onError ac")}${error.code} ${error.message}"
    )
    RoomPkReporter.sendInvitePk(
      1,
      TextCodec.decode("ainag"),
      0,
      owner.viewModel.getRoomIdText(),
      com.google.android.exoplayer2.util.u.g("de=co", StringBuilder(), error.code.toString(), "essage=,m", error.message.toString())
    )
  }
}
