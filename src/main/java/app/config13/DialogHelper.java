package app.config13;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.base3.LtrDialog;
import jalsazo.camvideo.live.R;

public final class DialogHelper {
   // Method 1 with every option at its default (all default bits set), the form Kotlin callers use
   public static LtrDialog showCenterDialog(Context context, View contentView) {
      return showCenterDialog(context, contentView, false, false, false, false, false, false, 0f, 508);
   }

   // Method 1: Create dialog center screen
   public static LtrDialog showCenterDialog(
           Context context,
           View contentView,
           boolean dimBehind,
           boolean modal,
           boolean fullWidthWithPadding,
           boolean outsideDismiss,
           boolean showBackground,
           boolean enableAnimations,
           float horizontalMarginDp,
           int flagStyle
   ) {
      // Bits set in flagStyle replace the matching arguments with their default values
      if ((flagStyle & 4) != 0) {
         // Bit 4 forces dimBehind off, so the dim amount set further down is left unchanged.
         dimBehind = false;
      }
      if ((flagStyle & 8) != 0) {
         // Bit 8 forces modal off, so FLAG_NOT_TOUCH_MODAL is never set.
         modal = false;
      }
      if ((flagStyle & 16) != 0) {
         // Bit 16 forces the MATCH_PARENT branch, which applies the horizontal margin as decor
         // padding.
         fullWidthWithPadding = false;
      }
      if ((flagStyle & 32) != 0) {
         // Bit 32 forces outsideDismiss on, so a touch outside the dialog cancels it.
         outsideDismiss = true;
      }
      if ((flagStyle & 64) != 0) {
         // Bit 64 forces showBackground on; this value goes to setCancelable, so back presses
         // cancel the dialog.
         showBackground = true;
      }
      if ((flagStyle & 128) != 0) {
         enableAnimations = false;
      }
      if ((flagStyle & 256) != 0) {
         // Bit 256 resets the margin to 30dp, which is applied only when fullWidthWithPadding is
         // false.
         horizontalMarginDp = 30.0F;
      }

      LtrDialog dialog = new LtrDialog(context, R.style.sun);
      dialog.setContentView(contentView);
      dialog.setCanceledOnTouchOutside(outsideDismiss);
      // showBackground controls setCancelable and has no effect on the window background.
      dialog.setCancelable(showBackground);

      Window window = dialog.getWindow();
      window.setGravity(Gravity.CENTER);
      window.setBackgroundDrawableResource(R.color.fpu);

      WindowManager.LayoutParams attrs = window.getAttributes();
      // When true the window wraps its content and horizontalMarginDp is ignored.
      if (fullWidthWithPadding) {
         attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
         attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
      } else {
         int paddingPx = DensityUtils.toPx(context, horizontalMarginDp);
         // Padding goes on the decor view so a MATCH_PARENT window still leaves a margin on each
         // side; for example 30dp at density 2 gives 60px per side.
         dialog.getWindow().getDecorView().setPadding(paddingPx, 0, paddingPx, 0);
         attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
         attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
      }

      if (dimBehind) {
         // When dimBehind is true the dim is removed by setting it to zero.
         attrs.dimAmount = 0.0F;
      }

      if (modal) {
         // This assignment replaces every existing window flag and does not OR into them.
         attrs.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
      }

      // Changes to attrs apply only once setAttributes is called.
      dialog.getWindow().setAttributes(attrs);
      if (enableAnimations) {
         dialog.getWindow().setWindowAnimations(R.style.sus);
      }

      return dialog;
   }

   // Method 3: 创建对话框顶屏

   /**
    * Method 3: Create a dialog at the top of the screen.
    */
   public static LtrDialog showTopDialog(
           FragmentActivity activity,
           View contentView,
           int horizontalPadding
   ) {
      // Unlike the other builders this one takes padding in pixels, with no dp conversion.
      LtrDialog dialog = new LtrDialog(activity, R.style.pdp);
      dialog.setContentView(contentView);

      Window window = dialog.getWindow();
      window.setGravity(Gravity.TOP);
      window.setBackgroundDrawableResource(R.color.fpu);
      window.getDecorView().setPadding(horizontalPadding, 0, horizontalPadding, 0);

      WindowManager.LayoutParams attrs = window.getAttributes();
      attrs.gravity = Gravity.TOP;
      attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
      attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // Replacing the flags with FLAG_NOT_FOCUSABLE means this window never takes input focus or
      // the keyboard.
      attrs.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      window.setAttributes(attrs);

      return dialog;
   }

   // Method 4: 创建对话框底屏 (Simple overload)

   /**
    * Method 4: Create a dialog at the bottom of the screen.
    * Calls buildBottomDialog with default values for the later parameters.
    */
   public static LtrDialog showBottomDialog(
           Context context,
           View contentView,
           boolean alwaysExpanded,
           int flagStyle
   ) {
      // Bit 4 in flagStyle resets alwaysExpanded to false
      return buildBottomDialog(
              context,
              contentView,
              (flagStyle & 4) != 0 ? false : alwaysExpanded,
              0, // Default topMarginPx to 0
              false // Default hideExpanded to false
      );
   }

   /**
    * A bottom dialog whose height is the given percent of the screen height (as the web dialogs
    * size theirs); a percent of 0 or less keeps the content's own height.
    */
   public static LtrDialog createBottomDialog(
           Context context,
           View contentView,
           boolean alwaysExpanded,
           float percent
   ) {
      LtrDialog dialog = buildBottomDialog(context, contentView, alwaysExpanded, 0, false);
      Window window = dialog.getWindow();
      if (window != null && percent > 0) {
         WindowManager.LayoutParams attrs = window.getAttributes();
         attrs.height = (int) ((percent / 100) * ScreenUtils.screenHeight);
         window.setAttributes(attrs);
      }
      return dialog;
   }

   // Method 5: 创建对话框底屏 (Complex overload)

   /**
    * Method 5: Create a dialog at the bottom of the screen with advanced options.
    */
   public static LtrDialog buildBottomDialog(
           Context context,
           View contentView,
           boolean alwaysExpanded,
           int topMarginPx,
           boolean hideExpanded
   ) {
      // The theme depends on alwaysExpanded, which is the only place that value is used.
      LtrDialog dialog = new LtrDialog(context,
              alwaysExpanded ? R.style.sui : R.style.suj);
      dialog.setContentView(contentView);

      Window window = dialog.getWindow();
      // When there is no window, the dialog is returned without gravity or size settings.
      if (window == null) return dialog;

      window.setGravity(Gravity.BOTTOM);
      window.setBackgroundDrawableResource(R.color.fpu);
      window.getDecorView().setPadding(0, 0, 0, 0);

      WindowManager.LayoutParams attrs = window.getAttributes();
      attrs.gravity = Gravity.BOTTOM;
      attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
      attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;

      // A zero or negative offset leaves attrs.y as it was.
      if (topMarginPx > 0) {
         attrs.y = topMarginPx;
      }

      if (hideExpanded) {
         // Together these settings let touches reach the content behind the dialog and turn off
         // the dim.
         attrs.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
         attrs.dimAmount = 0.0F;
      }

      window.setAttributes(attrs);
      return dialog;
   }
}
