/*
 * Keeps the thumbnail list in step with the pager. When a page inside the adapter's data is
 * selected, it scrolls the list to that position, moves the highlight there and logs an analytics
 * event for the item's first attachment. Pages at or beyond the data size are ignored, as are
 * items that are null or whose first attachment is missing.
 */
package app.callbacks5;

import app.dordario.ContentThumbAdapter;

import app.analytics4.EventLogger;

import androidx.viewpager2.widget.ViewPager2;

import app.live.user.UserInfoActivity;

import app.ui.binding.HomeActivityBinding;


import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.ContentAttach;
import jalsazo.camvideo.live.lib_commons.model.ContentData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import strings.StringDecoder;

import app.util3.AppUtils;

public final class ThumbnailPageStats extends ViewPager2.OnPageChangeCallback {
   public final UserInfoActivity activity;
   public final HomeActivityBinding binding;

   public ThumbnailPageStats(UserInfoActivity activity, HomeActivityBinding binding) {
      super();
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);
      int zero = UserInfoActivity.ZERO;
      UserInfoActivity activity = this.activity;
      // The bounds check guards the data.get below; for example, with 5 items, selecting position
      // 5 does nothing.
      if (position < activity.getListAdapter().data.size()) {
         this.binding.listView.smoothScrollToPosition(position);
         ContentThumbAdapter adapter = activity.getListAdapter();
         // highlightPosition is updated before notifyDataSetChanged, so the rebind that follows
         // sees the new value.
         adapter.highlightPosition = position;
         adapter.notifyDataSetChanged();
         ContentData data = activity.getListAdapter().data.get(position);
         if (data != null) {
            ArrayList<ContentAttach> attachment = data.getAttachment();
            if (attachment != null && !attachment.isEmpty()) {
               // Only the first attachment is used; an empty list is skipped.
               ContentAttach attach = attachment.get(0);
               if (attach != null) {
                  String action = StringDecoder.decode("ickcl");
                  UserInfo userInfo = activity.userInfo;
                  // uid stays null unless a user is loaded, and the decoded empty literal then
                  // takes its place.
                  String uid = null;
                  String statUserRole;
                  if (userInfo != null) {
                     statUserRole = userInfo.getStatUserRole();
                  } else {
                     statUserRole = null;
                  }
                  if (statUserRole == null) {
                     statUserRole = StringDecoder.decode("");
                  }
                  String rotated = AppUtils.rotateString();
                  // The same activity.userInfo field is read again, this time as UserProperties,
                  // to obtain the uid.
                  UserProperties properties = activity.userInfo;
                  if (properties != null) {
                     uid = properties.getUid();
                  }
                  String userUid = uid == null ? StringDecoder.decode("") : uid;
                  // A missing resource id is replaced by the decoded empty literal, as the role
                  // and uid are.
                  String resourceId = attach.getResourceId();
                  String resource = resourceId == null ? StringDecoder.decode("") : resourceId;
                  EventLogger logger = new EventLogger(StringDecoder.decode("ofile_pages_thumbnail_clickpr"));
                  EventLogger.putParams("ent_actionev", logger, action, "rget_roleta", statUserRole);
                  EventLogger.putParams("lero", logger, rotated, "rget_uidta", userUid);
                  logger.putParam(StringDecoder.decode("em_idit"), resource);
                  EventLogger.sendDefault(logger, false, 3);
               }
            }
         }
      }
   }
}
