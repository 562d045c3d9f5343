package app.event2;

import app.bus.LiveEvents;
import app.config13.ActivityStack;
import app.signal.Signal;

import android.content.DialogInterface;

public final class LogoutOnCancelListener implements DialogInterface.OnCancelListener {

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Posts a user-info change with an empty signal, then resets the activity stack, whenever the
    // dialog is cancelled.
    LiveEvents.post("us".concat("er_info"), Signal.INSTANCE);
    ActivityStack.reset();
  }


}
