/*
 * Abstract binding holder for the user profile layout: it keeps the root, tag container, avatar,
 * two badge images, title and four included child bindings as public final fields, and declares
 * setUser for subclasses to receive a UserInfoActivity.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FlexboxLayout tagsLayout;

  public final AvatarImageView avatarView;

  public final AppCompatImageView badgeOne;

  public final AppCompatImageView badgeTwo;

  public final AbstractSvgaBinding contentInclude;

  public final AbstractHeaderBinding otherInclude;

  public final TextView titleView;

  public final TextActionBaseBinding actionInclude;

  public final AbstractTabBinding2 infoInclude;

  /**
   * Stores the user for subclasses; nothing in this class reads or writes it.
   */
  public UserInfoActivity mUser;

  public UserProfileBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FlexboxLayout tagsLayout, AvatarImageView avatarView,
      AppCompatImageView badgeOne, AppCompatImageView badgeTwo, AbstractSvgaBinding contentInclude,
      AbstractHeaderBinding otherInclude, TextView titleView, TextActionBaseBinding actionInclude,
      AbstractTabBinding2 infoInclude) {
    // The 4 sets the size of the base class's observed-field table and equals the number of
    // included bindings held here.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.tagsLayout = tagsLayout;
    this.avatarView = avatarView;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.contentInclude = contentInclude;
    this.otherInclude = otherInclude;
    this.titleView = titleView;
    this.actionInclude = actionInclude;
    this.infoInclude = infoInclude;
  }

  public abstract void setUser(UserInfoActivity user);
}
