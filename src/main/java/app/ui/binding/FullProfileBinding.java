package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Abstract base that holds the views and included bindings of the profile layout; the subclass
 * passes them all in, in the order of the constructor's parameters.
 */
public abstract class FullProfileBinding extends ViewDataBinding {
  public final AvatarBackgroundContentBinding avatarContentBinding;

  public final ConstraintLayout rootLayout;

  public final AvatarImageView avatarImage;

  public final AvatarImageView secondAvatarImage;

  public final BadgeImageBinding menuBinding;

  public final BadgeImageOnlyBinding tabBinding;

  public final AbstractImageBinding2 iconBinding;

  public final CardBackgroundBottomIconBinding imageBinding;

  public final RankTextBinding sheetBinding;

  public final ImageView playImage;

  public final ImageView backgroundImage;

  public final NameTextBinding2 statusBinding;

  public final ImageView shareImage;

  public final ListTextBinding emptyBinding;

  public final ImageView badgeImage;

  public final ImageView closeImage;

  public final CountTextBinding buttonBinding;

  public final TextView nameText;

  public final TextView timeText;

  public final AbstractTextBinding3 countBinding;

  public final CoverImageBinding infoBinding;

  public final TitleTextBinding3 progressBinding;

  public final CrownImageBinding actionBinding;

  public final LevelImageBinding footerBinding;

  public final TextView priceText;

  public final TextView countText;

  public final TextView subtitleText;

  public final BlurImageBinding headerBinding;

  public final TextView dateText;

  public FullProfileBinding(Object _bindingComponent, View _root,
      AvatarBackgroundContentBinding avatarContentBinding, ConstraintLayout rootLayout,
      AvatarImageView avatarImage, AvatarImageView secondAvatarImage,
      BadgeImageBinding menuBinding, BadgeImageOnlyBinding tabBinding,
      AbstractImageBinding2 iconBinding, CardBackgroundBottomIconBinding imageBinding,
      RankTextBinding sheetBinding, ImageView playImage, ImageView backgroundImage,
      NameTextBinding2 statusBinding, ImageView shareImage, ListTextBinding emptyBinding,
      ImageView badgeImage, ImageView closeImage, CountTextBinding buttonBinding,
      TextView nameText, TextView timeText, AbstractTextBinding3 countBinding,
      CoverImageBinding infoBinding, TitleTextBinding3 progressBinding,
      CrownImageBinding actionBinding, LevelImageBinding footerBinding, TextView priceText,
      TextView countText, TextView subtitleText, BlurImageBinding headerBinding,
      TextView dateText) {
    // The 15 passed up is the count of observed local fields, which matches the number of included
    // bindings held here; subclasses index their field ids against it.
    super(_bindingComponent, _root, 15);
    this.avatarContentBinding = avatarContentBinding;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.menuBinding = menuBinding;
    this.tabBinding = tabBinding;
    this.iconBinding = iconBinding;
    this.imageBinding = imageBinding;
    this.sheetBinding = sheetBinding;
    this.playImage = playImage;
    this.backgroundImage = backgroundImage;
    this.statusBinding = statusBinding;
    this.shareImage = shareImage;
    this.emptyBinding = emptyBinding;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.buttonBinding = buttonBinding;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countBinding = countBinding;
    this.infoBinding = infoBinding;
    this.progressBinding = progressBinding;
    this.actionBinding = actionBinding;
    this.footerBinding = footerBinding;
    this.priceText = priceText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.headerBinding = headerBinding;
    this.dateText = dateText;
  }
}
