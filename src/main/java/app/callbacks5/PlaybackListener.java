/*
 * Handles the end of the rank SVGA animation on the user-info screen by resetting the greet icons
 * and removing the animation view from the layout with GONE. The repeat, step and pause callbacks
 * do nothing.
 */
package app.callbacks5;

import android.view.View;
import com.opensource.svgaplayer.SVGACallback;

import app.live.user.UserInfoActivity;

import app.ui.binding.HomeActivityBinding;

public final class PlaybackListener implements SVGACallback {
   public final UserInfoActivity activity;

   public PlaybackListener(UserInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFinished() {
      int zero = UserInfoActivity.ZERO;
      UserInfoActivity activity = this.activity;
      activity.updateGreetIcons(false);
      HomeActivityBinding binding = activity.binding;
      (binding == null ? null : binding).rankSvga.setVisibility(View.GONE);
   }

   @Override
   public final void onRepeat() {
   }

   @Override
   public final void onStep() {
   }

   @Override
   public final void onPause() {
   }
}
