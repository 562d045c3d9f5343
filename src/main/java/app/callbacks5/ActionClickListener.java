/*
 * Handles a click on an image by disabling the view, running the activity's greet action and
 * posting ActionReenableRunnable to make it clickable again after 600 ms, so repeated taps in that
 * window are ignored.
 */
package app.callbacks5;

import android.view.View;
import android.widget.ImageView;

import app.live.user.UserInfoActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final UserInfoActivity activity;
   public final View view;

   public ActionClickListener(ImageView view, UserInfoActivity activity) {
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View clicked) {
      View view = this.view;
      view.setClickable(false);
      UserInfoActivity.onGreetClick(this.activity);
      view.postDelayed(new ActionReenableRunnable(view), 600L);
   }
}
