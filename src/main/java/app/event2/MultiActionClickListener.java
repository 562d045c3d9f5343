package app.event2;

import app.analytics4.EventLogger;
import app.comInfo.web.AvatarUploadActivity;
import app.comInfo.web.InterestSelectActivity;
import app.earn.withdraw.FansTaskActivity;
import app.earn.withdraw.WithdrawDetailFragment;
import app.natives.bridge.jni.AnalyticsTracker;
import app.ui6.ShowType;

import android.content.Intent;
import android.view.View;

public final class MultiActionClickListener implements View.OnClickListener {
  /**
   * target must be the type expected for action. A mismatch throws ClassCastException when
   * clicked.
   */
  public MultiActionClickListener(Object target, int action) {
    this.target = target;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    switch (this.action) {
      case 0:
        InterestSelectActivity interestActivity = (InterestSelectActivity) this.target;
        // Outside the source flow, skipping goes on to avatar upload and logs a skip event. Inside
        // it, the screen just closes.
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
        // The show type and fans target are passed as extras to the task screen.
        Intent intent = new Intent(detail, FansTaskActivity.class).putExtra("sh".concat("ow_type"), showType).putExtra("ta".concat("sk_target"), fansTarget);
        detail.startActivity(intent);
        AnalyticsTracker.yGMMBJJjJ(1909786047,
            4660568380769777785L,
            0.8249526F, false);
        break;
    }
  }


  public final int action;

  public final Object target;
}
