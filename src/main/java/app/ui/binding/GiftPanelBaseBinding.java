/*
 * Abstract base that only stores twelve views of the gift panel layout passed by a subclass; it
 * reads nothing from includes and does no binding work of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.design.component.background.DtBackgroundView;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public abstract class GiftPanelBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final FrameLayout container;

  public final DtBackgroundView backgroundView;

  public final ImageView closeButton;

  public final RoundImageView avatarImage;

  public final ImageView giftIcon;

  public final TextView priceText;

  public final ImageView coverImage;

  public final View divider;

  public final View footerDivider;

  public final ImageView levelIcon;

  public final ImageView bannerIcon;

  public final TextView titleText;

  static {
    NONE = 0;
  }

  /**
   * Arguments arrive in a different order from the field declarations; a subclass must follow this
   * parameter order, since several parameters share the type ImageView or View and a swap would
   * still compile.
   */
  public GiftPanelBaseBinding(Object _bindingComponent, View _root,
      DtBackgroundView backgroundView, View divider, FrameLayout container, ImageView coverImage,
      RoundImageView avatarImage, ImageView levelIcon, ImageView giftIcon, ImageView bannerIcon,
      ImageView closeButton, TextView titleText, TextView priceText, View footerDivider) {
    // Zero observable local fields, so a subclass has no localFieldId to handle in onFieldChange.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.container = container;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.levelIcon = levelIcon;
    this.giftIcon = giftIcon;
    this.bannerIcon = bannerIcon;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.footerDivider = footerDivider;
  }
}
