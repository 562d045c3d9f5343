/*
 * Logs an error under the presenter's tag when the payment started for the remembered wallet row
 * completes; the text is a literal's last two characters moved in front.
 */
package app.game2;

import app.device6.AppLogger;
import app.nativecache.OnPayDoneListener;

public final class TranNotReadyCallback implements OnPayDoneListener {
  public TranNotReadyCallback() {
    super();
  }

  @Override
  public final void onComplete() {
    String message;
    message = "ogle Tran is not readyGo".substring(0, 22);
    message = "ogle Tran is not readyGo".substring(22, 24).concat(message);
    AppLogger.error(TranListPresenter.logTag, message);
  }
}
