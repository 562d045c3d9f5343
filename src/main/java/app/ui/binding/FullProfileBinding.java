/*
 * Abstract binding that holds the parts of one layout. Fifteen fields hold other binding types;
 * the rest are five ImageViews, six TextViews, two AvatarImageViews and the ConstraintLayout root.
 * It stores what the constructor is given and tracks no changes itself. Reacting to the observed
 * local fields is left to a concrete subclass, since this class implements none of the binding
 * callbacks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class FullProfileBinding extends ViewDataBinding {
  /**
   * This is one of fifteen nested-binding fields. Their names do not always reflect the type they
   * hold: footerBinding holds a LevelImageBinding and tabBinding holds a
   * UserTopFansUtilButtonsIncludeBinding.
   */
  public final ItemHeaderBinding avatarHeader;

  public final ConstraintLayout rootLayout;

  /**
   * This and secondAvatarImage are the only AvatarImageView widgets, taken from the lib_commons
   * widget package. Every other image slot is a plain ImageView.
   */
  public final AvatarImageView avatarImage;

  public final AvatarImageView secondAvatarImage;

  public final TracImageBinding contentBinding;

  public final LevelImageBinding footerBinding;

  public final AbstractImageBinding imageBinding;

  public final CrownImageBinding infoBinding;

  public final ProfileImageBinding actionBinding;

  public final ImageView playImage;

  public final ImageView backgroundImage;

  public final UserTopFansUtilButtonsIncludeBinding tabBinding;

  public final ImageView shareImage;

  public final CoverImageBinding listBinding;

  public final ImageView badgeImage;

  public final ImageView closeImage;

  public final BadgeImageBinding menuBinding;

  public final TextView nameText;

  public final TextView timeText;

  public final UserTopFansMoreUtilSheetIncludeBinding countBinding;

  public final NameTextBinding2 statusBinding;

  public final TitleTextBinding3 progressBinding;

  public final RankTextBinding sheetBinding;

  public final ListTextBinding emptyBinding;

  public final TextView priceText;

  public final TextView countText;

  public final TextView subtitleText;

  public final CountTextBinding buttonBinding;

  public final TextView dateText;

  /**
   * Parameters arrive in field order and are stored without change. A subclass must keep this
   * exact order, because neighbouring parameters often share a type, and a swapped pair still
   * compiles but wires the wrong view.
   */
  public FullProfileBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding avatarHeader, ConstraintLayout rootLayout, AvatarImageView avatarImage,
      AvatarImageView secondAvatarImage, TracImageBinding contentBinding, LevelImageBinding
      footerBinding, AbstractImageBinding imageBinding, CrownImageBinding infoBinding,
      ProfileImageBinding actionBinding, ImageView playImage, ImageView backgroundImage,
      UserTopFansUtilButtonsIncludeBinding tabBinding, ImageView shareImage, CoverImageBinding
      listBinding, ImageView badgeImage, ImageView closeImage, BadgeImageBinding menuBinding,
      TextView nameText, TextView timeText, UserTopFansMoreUtilSheetIncludeBinding countBinding,
      NameTextBinding2 statusBinding, TitleTextBinding3 progressBinding, RankTextBinding
      sheetBinding, ListTextBinding emptyBinding, TextView priceText, TextView countText, TextView
      subtitleText, CountTextBinding buttonBinding, TextView dateText) {
    // 15 is the number of observed local fields. It equals the count of binding-typed parameters,
    // so a subclass's onFieldChange sees localFieldId values from 0 to 14.
    super(_bindingComponent, _root, 15);
    this.avatarHeader = avatarHeader;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.contentBinding = contentBinding;
    this.footerBinding = footerBinding;
    this.imageBinding = imageBinding;
    this.infoBinding = infoBinding;
    this.actionBinding = actionBinding;
    this.playImage = playImage;
    this.backgroundImage = backgroundImage;
    this.tabBinding = tabBinding;
    this.shareImage = shareImage;
    this.listBinding = listBinding;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.menuBinding = menuBinding;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countBinding = countBinding;
    this.statusBinding = statusBinding;
    this.progressBinding = progressBinding;
    this.sheetBinding = sheetBinding;
    this.emptyBinding = emptyBinding;
    this.priceText = priceText;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.buttonBinding = buttonBinding;
    this.dateText = dateText;
  }
}
