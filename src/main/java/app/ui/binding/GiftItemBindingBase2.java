package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.gift4.GiftItemAdapter;
import jalsazo.camvideo.live.design.component.text.DtTextView;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.RedDotView;

/**
 * Base for gift item bindings. It takes 6 local observable fields, as set by the super call.
 */
public abstract class GiftItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final GiftAnimEffectBinding avatarBinding;
  @NonNull
  public final GiftRedDotBinding avatarIcon;
  @NonNull
  public final MediaCropBinding2 ribbonActionLayout;
  @NonNull
  public final GiftImageBinding2 backgroundImage;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView starImage;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TitleTextBinding9 subtitleLayout;
  @NonNull
  public final DtTextView descText;
  @Nullable
  public GiftInfo mTagBinding;
  @Nullable
  public GiftItemAdapter mInfoBinding;
  public GiftItemBindingBase2(final Object bindingComponent,
      @NonNull View root_, @NonNull final GiftAnimEffectBinding avatarBinding,
      @NonNull final ConstraintLayout rootLayout,
      @NonNull final GiftRedDotBinding avatarIcon,
      @NonNull final MediaCropBinding2 ribbonActionLayout,
      @NonNull final ImageView imageView,
      @NonNull final GiftImageBinding2 backgroundImage,
      @NonNull final ImageView starImage,
      @NonNull final TextView titleView, @NonNull final TextView subtitleView,
      @NonNull final TitleTextBinding9 subtitleLayout,
      @NonNull final DtTextView descText) {
    // The 6 here must equal the number of localFieldId cases a subclass handles in its change
    // callback.
    super(bindingComponent, root_, 6);
    this.avatarBinding = avatarBinding;
    this.rootLayout = rootLayout;
    this.avatarIcon = avatarIcon;
    this.ribbonActionLayout = ribbonActionLayout;
    this.imageView = imageView;
    this.backgroundImage = backgroundImage;
    this.starImage = starImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.subtitleLayout = subtitleLayout;
    this.descText = descText;
    // views of the included layouts are read but not kept
    AnimEffectView avatar = avatarBinding.animView;
    RedDotView avatarImage = avatarIcon.redDotView;
    ImageView badgeView = ribbonActionLayout.badgeView;
    ImageView footerImage = backgroundImage.iconView;
    TextView subtitleText = subtitleLayout.titleView;
  }
}
