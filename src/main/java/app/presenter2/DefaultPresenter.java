/*
 * A presenter whose hooks do nothing and whose name is null. Its constructor creates a log tag and
 * registers itself on the holder as that activity's presenter.
 */
package app.presenter2;

import app.pay.otp.OtpInputActivity;
import PayLibrary.Logger;

public final class DefaultPresenter extends BasePresenter {

  /**
   * The holder must really be an OtpInputActivity, or the cast throws ClassCastException before
   * presenter is set.
   */
  public DefaultPresenter(OtpInputActivity proxy, PresenterHolder<BasePresenter> holder) {
    new Logger.LogTag("lletsPresenterWa".substring(14, 16).concat("lletsPresenterWa".substring(0, 14)));
    ((OtpInputActivity) holder).presenter = this;
  }

  @Override
  public void onLoad() {

  }

  @Override
  public void onStart() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void release() {

  }

  @Override
  public String getName() {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
