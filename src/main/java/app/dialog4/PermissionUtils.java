/*
 * Checks camera, microphone, phone, storage and notification permission state, and builds three
 * variants of one permission dialog from layout n_z. Each builder inflates the layout and creates
 * a centered LtrDialog that cannot be closed by tapping outside it. It marks each permission row
 * as enabled when that permission is already granted, hides rows that do not apply, attaches a
 * click listener carrying request codes to the settings button, and then shows the dialog. When
 * isSpecialModeActive is true, the dialog cannot be cancelled and the close icon is hidden.
 * Request codes 1366 and 1367 separate the runtime request from the return from the settings
 * screen.
 */
package app.dialog4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.config13.ResourceUtils;
import app.draw.AppUtils;
import app.kv.ViewUtils;
import app.permission.PermissionHelper;
import pub.devrel.easypermissions.EasyPermissions;
import app.strings.StringDecoder;
import app.ui.listener.ClickDispatcher;
import app.ui3.CommonClickListener;
import app.ui3.KeyCallbackClickListener;
import com.jalsazo.lib.images.InflaterHelper;
import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;
import kotlin.collections.ArraysKt;

public final class PermissionUtils {
   /**
    * Returns true only when both checks pass, and the microphone check runs only after the camera
    * check succeeds.
    */
   public static final boolean hasCameraAndMicPermission() {
      String tag = DatingApplication.logTag;
      DatingApplication instance = DatingApplication.instance;
      DatingApplication application = null;
      // A missing application instance is passed to PermissionHelper as null.
      DatingApplication application1 = instance == null ? null : instance;
      String[] permissions = new String[1];
      // Since % binds first, split is 23, so the literal's last two characters are moved in front
      // of its first 23 to form the permission name.
      int split = 25 - 2 % 25;
      boolean granted = false;
      String head = "droid.permission.CAMERAan".substring(0, split);
      permissions[0] = "droid.permission.CAMERAan".substring(split, 25).concat(head);
      if (PermissionHelper.hasPermissions(application1, permissions)) {
         DatingApplication instance1 = DatingApplication.instance;
         DatingApplication application2 = instance1 != null ? instance1 : application;
         String[] permissions1 = new String[1];
         // Same rotation with split 29 for the 31-character literal.
         int split1 = 31 - 2 % 31;
         String head1 = "droid.permission.RECORD_AUDIOan".substring(0, split1);
         permissions1[0] = "droid.permission.RECORD_AUDIOan".substring(split1, 31).concat(head1);
         if (PermissionHelper.hasPermissions(application2, permissions1)) {
            granted = true;
         }
      }

      return granted;
   }

   public static final boolean isAndroid12OrLater() {
      boolean var0;
      // VERSION_CODES.S is API level 31, so the method returns true on that level and above.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
         var0 = true;
      } else {
         var0 = false;
      }

      return var0;
   }

   /**
    * Both conditions must hold: the permission is not held and
    * EasyPermissions reports it permanently denied (no rationale may be shown any more).
    */
   public static final boolean isPermissionDeniedPermanently(Activity activity, String permission) {
      return !PermissionHelper.hasPermissions(activity, permission) && EasyPermissions.permissionPermanentlyDenied(activity, permission);
   }

   public static final boolean isSpecialModeActive() {
      // Either interviewee flag turns on the mode that makes each builder below lock its dialog.
      return AppUtils.isAllowedInterviewee() || AppUtils.isInterviewee();
   }

   /**
    * requestCode and entranceSource are used only by the PermissionClickListener attached to the
    * settings button.
    */
   public static final LtrDialog showPermissionPromptDialog(int requestCode, final Activity activity, final String entranceSource) {
      View view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_z, null);
      LtrDialog dialog = DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0.0F, 508);
      // Tapping outside does not close the dialog, so it closes only through the close icon, the
      // back key or the button listener.
      dialog.setCanceledOnTouchOutside(false);
      ImageView closeIcon = (ImageView)view.findViewById(R.id.ku0);
      TextView cameraText = (TextView)view.findViewById(R.id.in1);
      TextView phoneText = (TextView)view.findViewById(R.id.is6);
      TextView storageText = (TextView)view.findViewById(R.id.inz);
      TextView recordAudioText = (TextView)view.findViewById(R.id.is2);
      TextView storageText2 = (TextView)view.findViewById(R.id.is3);
      setupNotificationItem(activity, view);
      TextView tv_permission_setting = (TextView)view.findViewById(R.id.ipd);
      // The loop looks for 28 in {7, 8, 9}; a match skips the text changes only while
      // isAllowedInterviewee is true. None of the three values is 28, so i reaches 3 and the
      // title, subtitle and button texts are replaced.
      int[] arr = new int[]{7, 8, 9};
      int i = 0;

      while (true) {
         if (i < 3) {
            if (28 != arr[i]) {
               ++i;
               continue;
            }

            if (AppUtils.isAllowedInterviewee()) {
               break;
            }
         }

         ((TextView)view.findViewById(R.id.iil)).setText(ResourceUtils.getString3(R.string.sfh));
         ((TextView)view.findViewById(R.id.i_d)).setText(ResourceUtils.getString3(R.string.r4p));
         tv_permission_setting.setText(ResourceUtils.getString3(R.string.m1x));
         break;
      }

      // A row is enabled when its permission is already held, so enabled means granted.
      cameraText.setEnabled(PermissionHelper.hasPermissions(activity, StringDecoder.decryptString("droid.permission.CAMERAan")));
      phoneText.setEnabled(PermissionHelper.hasPermissions(activity, StringDecoder.decryptString("droid.permission.READ_PHONE_STATEan")));
      // The inz storage row is always hidden; storage state is shown on the is3 row, which is
      // itself hidden on Android 13 and above.
      storageText.setVisibility(View.GONE);
      recordAudioText.setEnabled(PermissionHelper.hasPermissions(activity, StringDecoder.decryptString("droid.permission.RECORD_AUDIOan")));
      storageText2.setEnabled(ViewUtils.hasStoragePermission(activity));
      if (ViewUtils.isAndroid13OrAbove()) {
         storageText2.setVisibility(View.GONE);
      }

      tv_permission_setting.setOnClickListener(new PermissionClickListener(activity, entranceSource, view, requestCode, dialog));
      // Locks the dialog in special mode, leaving the settings button as the only way forward in
      // the dialog.
      if (isSpecialModeActive()) {
         dialog.setCancelable(false);
         closeIcon.setVisibility(View.GONE);
      }

      closeIcon.setOnClickListener(new ClickDispatcher(dialog, 5));
      // The dialog is shown here and returned so that the caller can dismiss it later.
      dialog.show();
      return dialog;
   }

   /**
    * 检查是否拥有所有权限
    */
   public static final boolean hasAllPermissions(String[] permissions) {
      String tag = DatingApplication.logTag;
      DatingApplication instance = DatingApplication.instance;
      // The array is copied to match the varargs parameter, and the call uses the application as
      // context, not an activity.
      return PermissionHelper.hasPermissions(instance == null ? null : instance, Arrays.copyOf(permissions, permissions.length));
   }

   /**
    * 显示通用权限请求弹窗，只展示所请求权限对应的条目。
    *
    * @param activity 当前Activity
    * @param permissions 需要请求的权限列表
    * @param permissionSettingRequestCode 申请系统权限时传入的reqCode
    * @param dialogTitle 可选，传给设置按钮的点击处理
    * @param showMoreThan 默认参数掩码（0x4、0x8、0x10 位表示使用默认值）
    * @return Dialog对象，自动show
    */
   public static LtrDialog showPermissionRequestDialog(
      final Activity activity,
      final String[] permissions,
      int permissionSettingRequestCode,
      String dialogTitle,
      int showMoreThan) {
      // Mask bits replace arguments with defaults: 0x4 sets the request code to 1366, 0x8 sets
      // dialogRequestCode to 1367 (otherwise 0), and 0x10 clears dialogTitle. For example, a mask
      // of 0x1C gives 1366, 1367 and null.
      permissionSettingRequestCode = ((showMoreThan & 0x4) != 0) ? 1366 : permissionSettingRequestCode;
      final int dialogRequestCode = ((showMoreThan & 0x8) != 0) ? 1367 : 0;
      dialogTitle = (showMoreThan & 0x10) != 0 ? null : dialogTitle;

      // Holds the requested permissions, and updatePermissionItem uses it to decide which rows
      // appear.
      final List<String> grantedPermissions = ArraysKt.toList(permissions);

      // 解析对话框布局与基本数据
      View view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_z, null);
      LtrDialog dialog = DialogHelper.showCenterDialog(
         activity,
         view,
         false,
         false,
         false,
         false,
         false,
         false,
         0.0f,
         508
      );

      dialog.setCanceledOnTouchOutside(false);

      final ImageView closeIcon = ((ImageView)view.findViewById(R.id.ku0));
      final TextView cameraText = ((TextView)view.findViewById(R.id.in1));
      final TextView storageText = ((TextView)view.findViewById(R.id.inz));
      final TextView phoneText = ((TextView)view.findViewById(R.id.is6));
      final TextView recordAudioText = ((TextView)view.findViewById(R.id.is2));
      final TextView storageText2 = ((TextView)view.findViewById(R.id.is3));
      setupNotificationItem(activity, view);
      final TextView tv_permission_setting = ((TextView)view.findViewById(R.id.ipd));

      // 隐藏 storage
      storageText.setVisibility(View.GONE);

      // Each row stays visible only when all of its permissions are in the requested list.
      updatePermissionItem(cameraText, new String[] { StringDecoder.decryptString("droid.permission.CAMERAan") }, grantedPermissions);
      updatePermissionItem(phoneText, new String[] { StringDecoder.decryptString("droid.permission.READ_PHONE_STATEan") }, grantedPermissions);
      updatePermissionItem(recordAudioText, new String[] { StringDecoder.decryptString("droid.permission.RECORD_AUDIOan") }, grantedPermissions);
      String[] storagePermissions = ViewUtils.getStoragePermissions();
      // The storage row is checked against the full set returned by
      // ViewUtils.getStoragePermissions, so every permission in that set must have been requested.
      updatePermissionItem(storageText2, Arrays.copyOf(storagePermissions, storagePermissions.length), grantedPermissions);

      // The button listener gets the original permissions array, the possibly cleared title and
      // both request codes.
      tv_permission_setting.setOnClickListener(
         new PermissionRequestClickListener(activity, permissions, dialogTitle, view, permissionSettingRequestCode, dialogRequestCode, dialog)
      );

      if (isSpecialModeActive()) {
         dialog.setCancelable(false);
         closeIcon.setVisibility(View.GONE);
      }

      closeIcon.setOnClickListener(new KeyCallbackClickListener(dialog, 3));
      dialog.show();

      return dialog;
   }

   /**
    * 仅当该项的所有权限都在请求列表中时显示该文本，并按是否已授权设置启用状态。
    */
   public static final void updatePermissionItem(TextView view, String[] perms, List<String> strings) {
      // The first row permission missing from the list hides the row and returns; an empty perms
      // array skips the loop and leaves the row visible.
      for (String perm : perms) {
         if (!strings.contains(perm)) {
            view.setVisibility(View.GONE);
            return;
         }
      }

      view.setVisibility(View.VISIBLE);
      DatingApplication instance = DatingApplication.instance;
      // Enabled state shows whether every row permission is held, checked with the application
      // instance as context.
      view.setEnabled(PermissionHelper.hasPermissions(instance == null ? null : instance, Arrays.copyOf(perms, perms.length)));
   }

   /**
    * 处理通知权限项的显示逻辑（Android 13+ 显示，其他版本隐藏但占位）。
    */
   public static final void setupNotificationItem(Activity activity, View view) {
      final TextView notificationText = (TextView)view.findViewById(R.id.is5);
      final boolean isAndroid13OrAbove = ViewUtils.isAndroid13OrAbove();

      if (isAndroid13OrAbove) {
         notificationText.setVisibility(View.VISIBLE);
      } else {
         notificationText.setVisibility(View.INVISIBLE);
      }

      // Runs after the visibility choice above and receives the same flag, so the final visibility
      // also depends on ViewUtils.setGoneIfHidden.
      ViewUtils.setGoneIfHidden(notificationText, isAndroid13OrAbove);

      if (ViewUtils.isAndroid13OrAbove()) {
         String[] permissions = new String[1];
         // The last two characters (35 to 37) are moved in front of the first 35 to form the
         // permission name.
         String head = "droid.permission.POST_NOTIFICATIONSan".substring(0, 35);
         permissions[0] = "droid.permission.POST_NOTIFICATIONSan".substring(35, 37).concat(head);
         // The enabled state is set only on Android 13 and above; on older versions the row keeps
         // its inflated state.
         notificationText.setEnabled(PermissionHelper.hasPermissions(activity, permissions));
      }
   }

   /**
    * The four checks run in order and stop at the first missing permission; storage is checked
    * through ViewUtils.hasStoragePermission, not PermissionHelper.
    */
   public static final boolean hasAllRequiredPermissions() {
      DatingApplication instance = DatingApplication.instance;
      DatingApplication application = null;
      if (PermissionHelper.hasPermissions(instance == null ? null : instance, StringDecoder.decryptString("droid.permission.CAMERAan"))) {
         DatingApplication instance1 = DatingApplication.instance;
         if (PermissionHelper.hasPermissions(instance1 == null ? null : instance1, StringDecoder.decryptString("droid.permission.READ_PHONE_STATEan"))) {
            DatingApplication instance2 = DatingApplication.instance;
            if (PermissionHelper.hasPermissions(instance2 == null ? null : instance2, StringDecoder.decryptString("droid.permission.RECORD_AUDIOan"))) {
               DatingApplication instance3 = DatingApplication.instance;
               if (ViewUtils.hasStoragePermission(instance3 != null ? instance3 : application)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * 打开应用设置页。
    */
   public static final void openAppDetailsSettings(Activity activity, int id) {
      try {
         // split is 43, so the last two characters of the 45-character literal are moved in front
         // to form the intent action.
         int split = 45 - 2 % 45;
         String head = "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(0, split);
         String action = "droid.settings.APPLICATION_DETAILS_SETTINGSan".substring(split, 45).concat(head);

         Intent intent = new Intent(action);
         // schemeSplit is 5, so the literal's last two characters are moved in front to form the
         // URI scheme, and the app's package name becomes the scheme-specific part.
         int schemeSplit = 7 - 2 % 7;
         String schemeHead = "ckagepa".substring(0, schemeSplit);
         intent.setData(Uri.fromParts("ckagepa".substring(schemeSplit, 7).concat(schemeHead), activity.getPackageName(), null));
         // The id comes back in onActivityResult and tells the caller which flow opened settings.
         activity.startActivityForResult(intent, id);
      } catch (ActivityNotFoundException ignore) {
         // 设备不支持直接跳转至应用设置页时，不做额外处理
      }
   }

   /**
    * Shows only the camera and record-audio rows, plus the notification row on Android 13 and
    * above. The phone row and both storage rows are hidden. The button uses
    * PermissionSettingsClickListener with request codes 1366 and 1367.
    */
   public static LtrDialog showPermissionSettingsDialog(final Activity activity) {
      View view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_z, null);
      LtrDialog dialog = DialogHelper.showCenterDialog(
              activity,
              view,
              false,
              false,
              false,
              false,
              false,
              false,
              0.0f,
              508
      );

      dialog.setCanceledOnTouchOutside(false);

      final ImageView closeIcon = (ImageView)view.findViewById(R.id.ku0);
      final TextView cameraText = (TextView)view.findViewById(R.id.in1);
      TextView storageText = (TextView)view.findViewById(R.id.inz);
      final TextView phoneText = (TextView)view.findViewById(R.id.is6);
      final TextView recordAudioText = (TextView)view.findViewById(R.id.is2);
      final TextView storageText2 = (TextView)view.findViewById(R.id.is3);

      setupNotificationItem(activity, view);

      final TextView tv_permission_setting = (TextView)view.findViewById(R.id.ipd);

      // Enabled means granted, checked against the activity rather than the application instance.
      cameraText.setEnabled(PermissionHelper.hasPermissions(activity, "an".concat("droid.permission.CAMERA")));
      recordAudioText.setEnabled(PermissionHelper.hasPermissions(activity, "an".concat("droid.permission.RECORD_AUDIO")));

      phoneText.setVisibility(View.GONE);
      storageText2.setVisibility(View.GONE);
      storageText.setVisibility(View.GONE);

      tv_permission_setting.setOnClickListener(new PermissionSettingsClickListener(activity, view, 1366, 1367, dialog));

      if (isSpecialModeActive()) {
         dialog.setCancelable(false);
         closeIcon.setVisibility(View.GONE);
      }

      closeIcon.setOnClickListener(new CommonClickListener(dialog, 4));
      // The dialog is shown before it is returned, as in the other two builders.
      dialog.show();

      return dialog;
   }

   public static void openAppSettings(Activity activity) {
      // Uses 1367, the same code showPermissionSettingsDialog gives its listener for the settings
      // screen, so returns from both paths arrive under one request code.
      openAppDetailsSettings(activity, 1367);
   }
}
