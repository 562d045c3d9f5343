/*
 * Closes the activity when the image is clicked. It first disables the view and then posts
 * FinishReenableRunnable to make it clickable again after 600 ms, so a second tap in that window
 * is ignored.
 */
package app.callbacks5;

import android.view.View;
import android.widget.ImageView;

import app.live.user.UserInfoActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final UserInfoActivity activity;
   public final View view;

   public FinishClickListener(ImageView view, UserInfoActivity activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View clicked) {
      View view = this.view;
      view.setClickable(false);
      this.activity.finish();
      view.postDelayed(new FinishReenableRunnable(view), 600L);
   }
}
