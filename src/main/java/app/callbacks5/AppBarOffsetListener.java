/*
 * Switches the user-info header between its expanded and collapsed looks as the app bar scrolls,
 * but only outside video review mode. The activity's isBusy flag records which look is showing, so
 * each look is applied once when the scroll crosses the threshold rather than on every offset
 * event. The collapsed look shows the nickname, makes the toolbar background opaque, sets
 * direction-dependent close icons and updates the like icon and system bar style. The expanded
 * look undoes each of these.
 */
package app.callbacks5;

import android.widget.TextView;

import app.live.user.UserInfoActivity;

import app.base3.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding.HomeActivityBinding;

import kotlin.Unit;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final UserInfoActivity activity;

   public AppBarOffsetListener(UserInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      UserInfoActivity activity = this.activity;
      int zero = UserInfoActivity.ZERO;
      try {
         if (!activity.isVideoReviewMode) {
            // The offset is zero or negative as the bar collapses, so its absolute value is the
            // distance scrolled. Example: a range of 1000 gives a threshold of 300, and an offset
            // of -350 gives 350, which enters the collapsed branch.
            int scrolled = Math.abs(offset);
            // The collapsed toolbar look starts 700 px before the end of the scroll range.
            int threshold = layout.getTotalScrollRange() - 700;
            String empty = "";
            HomeActivityBinding none = null;
            boolean found = false;
            if (scrolled >= threshold) {
               // When isBusy is already set, the collapsed look is in place, so further offsets
               // past the threshold change nothing.
               if (!activity.isBusy) {
                  activity.isBusy = true;
                  HomeActivityBinding binding = activity.binding;
                  TextView title = (binding == null ? null : binding).bottomText;
                  UserProperties userInfo = activity.userInfo;
                  String nickName;
                  if (userInfo != null) {
                     nickName = userInfo.getNickName();
                  } else {
                     nickName = null;
                  }
                  // A missing user or nickname shows an empty title instead.
                  title.setText(nickName != null ? nickName : empty);
                  HomeActivityBinding backgroundBinding = activity.binding;
                  (backgroundBinding == null ? null : backgroundBinding).backgroundTool.getBackground().setAlpha(255);
                  if (activity.isRtl()) {
                     HomeActivityBinding iconBinding = activity.binding;
                     (iconBinding != null ? iconBinding : none).closeIcon.setImageResource(R.mipmap.lq2);
                  } else {
                     HomeActivityBinding iconBinding = activity.binding;
                     (iconBinding != null ? iconBinding : none).closeIcon.setImageResource(R.mipmap.ltz);
                  }
                  activity.updateLikeIcon(true);
                  // 28 sits at index 8 of this array, so the loop always finds it, found becomes
                  // true and the system bar call below receives false.
                  int[] codes = {5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43,
                        56};
                  for (int index = 0; index < 23; index++) {
                     if (28 == codes[index]) {
                        found = true;
                        break;
                     }
                  }
                  BaseActivity.applySystemBarStyle(activity, !found, 2);
               }
            } else if (activity.isBusy) {
               activity.isBusy = false;
               HomeActivityBinding binding = activity.binding;
               (binding == null ? null : binding).bottomText.setText("");
               HomeActivityBinding backgroundBinding = activity.binding;
               (backgroundBinding == null ? null : backgroundBinding).backgroundTool.getBackground().setAlpha(0);
               if (activity.isRtl()) {
                  HomeActivityBinding iconBinding = activity.binding;
                  (iconBinding != null ? iconBinding : none).closeIcon.setImageResource(R.mipmap.mdc);
               } else {
                  HomeActivityBinding iconBinding = activity.binding;
                  (iconBinding != null ? iconBinding : none).closeIcon.setImageResource(R.mipmap.md8);
               }
               activity.updateLikeIcon(false);
               BaseActivity.applySystemBarStyle(activity, false, 2);
            }
         }
         Unit unit = Unit.INSTANCE;
      } catch (Throwable ignored) {
         // Toolbar update failures are ignored.
      }
   }
}
