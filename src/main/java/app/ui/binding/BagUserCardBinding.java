/*
 * Abstract base for the bag user card: it stores the views and four included bindings passed by a
 * subclass, then pulls further views out of those includes into its own fields. The super call
 * declares four observable local fields, matching the local field ids 0 to 3 that
 * BagProfileCardBinding handles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class BagUserCardBinding extends ViewDataBinding {
  public static final int NONE;

  public final AvatarBinding7 footerBinding;

  public final AvatarImageView footerAvatar;

  public final ConstraintLayout rootLayout;

  public final ViewBaseRowBinding headerBinding;

  public final View headerRoot;

  public final ImageView avatarImage;

  public final IconDetailRowBinding avatarInfoBinding;

  public final ImageView avatarFrame;

  public final ImageView avatarBadge;

  public final ImageView avatarOverlay;

  public final TextView avatarName;

  public final TextView nameText;

  public final IconRowBinding statusBinding;

  public final TextView statusText;

  public final TextView nicknameText;

  public final AvatarImageView avatarView;

  public final ImageView tagView;

  public final TextView tagLayout;

  public final ImageView levelView;

  public final TextView addressText;

  public final TextView ageText;

  static {
    NONE = 0;
  }

  /**
   * Subclasses must pass slots in exactly this parameter order, as BagProfileCardBinding does,
   * since several parameters share a type and a swap would still compile.
   */
  public BagUserCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ViewBaseRowBinding headerBinding, ImageView avatarImage,
      IconDetailRowBinding avatarInfoBinding, IconRowBinding statusBinding,
      AvatarBinding7 footerBinding, TextView nameText, TextView nicknameText,
      AvatarImageView avatarView, ImageView tagView, TextView tagLayout, ImageView levelView,
      TextView addressText, TextView ageText) {
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.avatarImage = avatarImage;
    this.avatarInfoBinding = avatarInfoBinding;
    this.statusBinding = statusBinding;
    this.footerBinding = footerBinding;
    this.nameText = nameText;
    this.nicknameText = nicknameText;
    this.avatarView = avatarView;
    this.tagView = tagView;
    this.tagLayout = tagLayout;
    this.levelView = levelView;
    this.addressText = addressText;
    this.ageText = ageText;
    // These reads require every include to be non-null with its nested rows set, or construction
    // throws.
    this.headerRoot = headerBinding.boundView;
    this.avatarFrame = avatarInfoBinding.iconRow.iconView;
    this.avatarBadge = avatarInfoBinding.leftIcon;
    this.avatarOverlay = avatarInfoBinding.rightIcon;
    this.avatarName = avatarInfoBinding.titleText;
    // statusText is read from the avatar info include's detail row, not from statusBinding.
    this.statusText = avatarInfoBinding.detailRow.labelView;
    ImageView statusIcon = statusBinding.iconView;
    // footerAvatar and footerBinding.avatarView are the same view, so changes through either show
    // in both.
    this.footerAvatar = footerBinding.avatarView;
  }
}
