/*
 * Abstract binding holding a UserInfo and one TextView, with setters declared for the user info, a
 * badge count and a FollowAdapter; it reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.follow.FollowAdapter;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public abstract class UserInfoItemBinding extends ViewDataBinding {
  public UserInfo userInfo;
  public final TextView textView;

  public UserInfoItemBinding(Object dc, View v, TextView t) {
    super(dc, v, 0);
    textView = t;
  }

  public abstract void setUserInfo(UserInfo v);
  public abstract void setBadgeCount(Integer v);
  public abstract void setAdapter(FollowAdapter mAdapter);
}
