/*
 * Reacts to the end of an SVGA animation on the user-info screen. It logs the activity's
 * svgaPlayed flag and, when that flag is set, runs the follow action and hides the badge animation
 * view. The repeat, step and pause callbacks do nothing.
 */
package app.callbacks5;

import com.opensource.svgaplayer.SVGACallback;

import app.live.user.UserInfoActivity;

import app.ui.binding.HomeActivityBinding;

import app.config13.Logger2;

import logutil.LogHelper;

import app.flags.StringAppender;

import app.ui4.ViewUtils;

public final class AnimationEndListener implements SVGACallback {
   public final UserInfoActivity activity;

   public AnimationEndListener(UserInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFinished() {
      String logTag = Logger2.logTag;
      // The log tag is built by moving the last two characters of the literal to the front.
      String head = "erInfoActUs".substring(0, 9);
      String tag = "erInfoActUs".substring(9, 11).concat(head);
      StringBuilder builder = new StringBuilder();
      StringAppender.append("Finished isPlayAfterAnim=on", 25, 27, "Finished isPlayAfterAnim=on".substring(0, 25), builder);
      UserInfoActivity activity = this.activity;
      LogHelper.logValue(builder, activity.svgaPlayed, tag);
      if (activity.svgaPlayed) {
         UserInfoActivity.onFollowClick(activity);
         HomeActivityBinding binding = activity.binding;
         ViewUtils.setGone((binding == null ? null : binding).svgaBadge);
      }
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
