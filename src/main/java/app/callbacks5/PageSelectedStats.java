/*
 * Logs an analytics event when the user-info pager selects the page at position 1; selecting any
 * other page sends nothing.
 */
package app.callbacks5;

import app.analytics4.EventLogger;

import androidx.viewpager2.widget.ViewPager2;

import app.live.user.UserInfoActivity;


import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import strings.StringDecoder;

import app.util3.AppUtils;

public final class PageSelectedStats extends ViewPager2.OnPageChangeCallback {
   public final UserInfoActivity activity;

   public PageSelectedStats(UserInfoActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      // The super call runs for every position, but only position 1 goes on to log.
      if (position == 1) {
         String action = StringDecoder.decode("ickcl");
         String rotated = AppUtils.rotateString();
         // The viewer's stat role is optional, and a missing user or role is replaced by the
         // decoded empty literal.
         UserInfo userInfo = this.activity.userInfo;
         String statUserRole;
         if (userInfo != null) {
            statUserRole = userInfo.getStatUserRole();
         } else {
            statUserRole = null;
         }
         String statRole = statUserRole == null ? StringDecoder.decode("") : statUserRole;
         EventLogger logger = new EventLogger(StringDecoder.decode("ofile_pages_momentpr"));
         EventLogger.putParams("ent_actionev", logger, action, "lero", rotated);
         logger.putParam(StringDecoder.decode("rget_roleta"), statRole);
         // All parameters are attached before this send, so the action, rotated value and role go
         // out with this event.
         EventLogger.sendDefault(logger, false, 3);
      }
   }
}
