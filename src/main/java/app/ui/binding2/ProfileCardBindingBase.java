/*
 * Abstract binding holding a ConstraintLayout root, an AvatarImageView, four nested bindings and
 * three TextViews, each stored once in the constructor in parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class ProfileCardBindingBase extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final AvatarImageView avatarView;
  public final ImageBindingBaseA content;
  /**
   * content and summary are nested bindings of two different types, not views, and footer and
   * badge below are nested bindings as well.
   */
  public final ImageBindingBaseB summary;
  public final TextBindingBaseB footer;
  public final TextBindingBaseC badge;
  public final TextView nameText;
  public final TextView priceText;
  public final TextView countText;

  public ProfileCardBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, AvatarImageView avatarView, ImageBindingBaseA content, ImageBindingBaseB summary, TextBindingBaseB footer, TextBindingBaseC badge, TextView nameText, TextView priceText, TextView countText) {
    // The 4 reserves four observable local-field slots for subclasses to report through
    // onFieldChange.
    super(bindingComponent, root, 4);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.content = content;
    this.summary = summary;
    this.footer = footer;
    this.badge = badge;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

}
