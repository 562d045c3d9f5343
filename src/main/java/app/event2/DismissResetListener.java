/*
 * Clears a reference when a dialog is dismissed, with the action code choosing the target type.
 * Code 0 nulls the activity's permissionDialog, 1 releases an AnimEffectView, and any other value
 * nulls the controller's pendingRequest.
 */
package app.event2;

import app.comInfo.web.ComInfoWebActivity;
import party.micreward.MicApplyController;

import android.content.DialogInterface;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
  public DismissResetListener(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Each branch casts target, so a target that does not match the action code throws
    // ClassCastException here.
    switch (this.action) {
      case 0:
        ComInfoWebActivity activity = (ComInfoWebActivity) this.target;
        activity.permissionDialog = null;
        break;
      case 1:
        AnimEffectView effectView = (AnimEffectView) this.target;
        effectView.release();
        break;
      default:
        ((MicApplyController) this.target).pendingRequest = null;
        break;
    }
  }


  public final int action;

  public final Object target;
}
