/*
 * Handles a tap on a rank-list avatar by passing the entry's user id to the adapter's onUidClick
 * callback. It then disables the view for 600 ms so repeated taps are ignored, and
 * ClickableResetRunnable re-enables it.
 */
package app.live.binders;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.live.model2.RankListInfo;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class AvatarClickListener implements View.OnClickListener {
  public final RankListInfo userInfo;
  public final UserRankAdapter adapter;
  public final View view;

  public AvatarClickListener(ImageView it, UserRankAdapter adapter2, RankListInfo info) {
    this.view = it;
    this.adapter = adapter2;
    this.userInfo = info;
  }

  @Override
  public final void onClick(View v) {
    // The view is disabled even when no callback is set, so taps are still throttled.
    this.view.setClickable(false);
    Function1<? super String, Unit> function1 = adapter.onUidClick;
    if (function1 != null) {
      UserProperties properties = userInfo.getUserInfo();
      String str;
      if (properties != null) {
        str = properties.getUid();
      } else {
        str = null;
      }
      // Missing user info or a null uid becomes an empty string, so the callback never receives
      // null.
      if(str == null) {
        str="";
      }
      function1.invoke(str);
    }
    this.view.postDelayed(new ClickableResetRunnable(this.view), 600);
  }
}
