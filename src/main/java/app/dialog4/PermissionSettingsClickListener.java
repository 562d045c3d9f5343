/*
 * Handles the button in the dialog built by PermissionUtils.showPermissionSettingsDialog. If
 * camera or record-audio permission is permanently denied and AppFlags reports that the prompt has
 * already been shown, it opens the app details settings screen with settingsRequestCode. In every
 * other case it requests both permissions at runtime with requestCode and a rationale string. The
 * dialog is dismissed after either action has started.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;

import app.base3.LtrDialog;
import app.permission.PermissionHelper;
import app.settings.AppFlags;
import jalsazo.camvideo.live.R;

public final class PermissionSettingsClickListener implements View.OnClickListener {
   public final Activity activity;
   public final View view;
   /**
    * Request code for the runtime permission request; showPermissionSettingsDialog passes 1366.
    */
   public final int requestCode;
   /**
    * Request code passed to startActivityForResult when the settings screen opens;
    * showPermissionSettingsDialog passes 1367.
    */
   public final int settingsRequestCode;
   public final LtrDialog dialog;

   public PermissionSettingsClickListener(Activity activity, View view,
                                             int requestCode, int settingsRequestCode,
                                             LtrDialog dialog) {
      this.activity = activity;
      this.view = view;
      this.requestCode = requestCode;
      this.settingsRequestCode = settingsRequestCode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      String cameraPermission = "an".concat("droid.permission.CAMERA");

      // The settings page is considered only when either permission meets
      // isPermissionDeniedPermanently. Otherwise the runtime request runs directly.
      if (PermissionUtils.isPermissionDeniedPermanently(activity, cameraPermission) ||
              PermissionUtils.isPermissionDeniedPermanently(activity, "an".concat("droid.permission.RECORD_AUDIO"))) {

         // If the prompt has not been shown yet, the runtime request is made again even for a
         // permanently denied permission, rather than opening settings.
         if (AppFlags.INSTANCE.isPermissionShown()) {
            PermissionUtils.openAppDetailsSettings(activity, settingsRequestCode);
         } else {
            String rationale = view.getContext().getString(R.string.rx4);
            String[] permissions = new String[]{"an".concat("droid.permission.CAMERA"), "an".concat("droid.permission.RECORD_AUDIO")};
            PermissionHelper.requestPermissions(activity, rationale, requestCode, permissions);
         }

      } else {
         String rationale = view.getContext().getString(R.string.rx4);
         String[] permissions = new String[]{"an".concat("droid.permission.CAMERA"), "an".concat("droid.permission.RECORD_AUDIO")};
         PermissionHelper.requestPermissions(activity, rationale, requestCode, permissions);
      }

      // Runs after every branch, so the dialog closes whether settings were opened or a runtime
      // request was started.
      dialog.dismiss();
   }
}
