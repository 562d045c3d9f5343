package app.event2;

import app.bus.LiveEvents;
import app.config13.ActivityStack;
import kotlin.Unit;

import android.content.DialogInterface;

public final class LogoutOnCancelListener implements DialogInterface.OnCancelListener {

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Posts a user-info change with an empty signal, then finishes every activity, whenever the
    // dialog is cancelled.
    LiveEvents.post("us".concat("er_info"), Unit.INSTANCE);
    ActivityStack.finishAll();
  }


}
