/*
 * Dispatches one click handler per action code and casts target to the type that code expects.
 * Code 0 leaves the interest screen, 1 opens the fans task screen, and 2 finishes the withdraw
 * status screen. Any other code flips the stored screenshot flag and applies it to the window.
 */
package app.event2;

import app.analytics4.EventLogger;
import app.anchor.income.AboutActivity;
import app.base3.BaseActivity;
import app.comInfo.web.AvatarUploadActivity;
import app.comInfo.web.InterestSelectActivity;
import app.config13.Logger2;
import app.config13.ToastUtil;
import app.earn.withdraw.FansTaskActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.earn.withdraw.WithdrawStatusActivity;
import app.event4.EasterEggEvent;
import app.bus.EventBus;
import app.settings.AppFlags;
import app.text.StringDecoder;
import app.natives.bridge.jni.AnalyticsTracker;
import app.ui.binding.FormBinding;
import app.ui6.ShowType;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class MultiActionClickListener implements View.OnClickListener {
  public MultiActionClickListener(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    switch (this.action) {
      case 0:
        InterestSelectActivity interestActivity = (InterestSelectActivity) this.target;
        // When isFromSource is false the user moves on to avatar upload and a skip event is
        // logged; when it is true the screen only finishes.
        if (!interestActivity.isFromSource()) {
          interestActivity.startActivity(
              new Intent(interestActivity, AvatarUploadActivity.class));
          EventLogger.sendDefault(new EventLogger("in".concat("ters_skip")), false, 3);
        } else {
          interestActivity.finish();
        }
        break;
      case 1:
        WithdrawDetailFragment detail = (WithdrawDetailFragment) this.target;
        ShowType showType = ShowType.FansNum;
        int fansTarget = detail.fansTarget;
        // The extras carry ShowType.FansNum and the fragment's fansTarget under the show type and
        // task target keys.
        Intent intent = new Intent(detail, FansTaskActivity.class).putExtra("sh".concat("ow_type"), showType).putExtra("ta".concat("sk_target"), fansTarget);
        detail.startActivity(intent);
        AnalyticsTracker.yGMMBJJjJ(1909786047,
            4660568380769777785L,
            0.8249526F, false);
        break;
      case 2:
        BaseActivity statusActivity = (WithdrawStatusActivity) this.target;
        statusActivity.finish();
        break;
      // Every action other than 0 to 2 toggles the screenshot setting. target must then be a
      // FormBinding whose button lives in an AboutActivity.
      default:
        FormBinding binding = (FormBinding) this.target;
        View view = binding.buttonImage;
        // The new value is the inverse of the stored flag, so each tap alternates. One value
        // drives the selected state, the saved preference, the log line, the window flag, the
        // toast and the posted EasterEggEvent.
        boolean enabled = !AppFlags.isScreenshotEnabled();
        view.setSelected(enabled);
        AppFlags.getPrefs().putBoolean("sc".concat("reen_shot_enable"), enabled);
        Logger2.logInfo(StringDecoder.decode("-basedq"),
            StringDecoder.decode("itchScreenshotEnable=sw") + enabled);
        Activity activity = (AboutActivity) view.getContext();
        // FLAG_SECURE：允许截屏时清除，否则加上
        if (enabled) {
          Window window = activity.getWindow();
          // getWindow may return null; the flag change is then skipped, but the toast and event
          // still fire.
          if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
          }
        } else {
          Window window = activity.getWindow();
          if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
          }
        }
        ToastUtil.showShort(StringDecoder.decode("reenshot Enable=Sc") + enabled);
        EventBus.post(new EasterEggEvent(enabled));
        break;
    }
  }


  public final int action;

  public final Object target;
}
