/*
 * Holds the views and nested include bindings of a gift item layout for a data-binding subclass to
 * fill. The constructor receives every view and included binding already resolved by the subclass
 * and keeps each in a final field. It passes 6 to ViewDataBinding as the number of observed local
 * fields. The gift and viewState fields are the only mutable state, and this constructor leaves
 * them null for a subclass or caller to assign.
 */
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

public abstract class GiftItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final GiftAnimEffectBinding avatarBinding;
  @NonNull
  public final GiftRedDotBinding levelBinding;
  @NonNull
  public final GiftImageBinding2 ribbonBinding;
  @NonNull
  public final GiftItemBinding priceBinding;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final GiftNameBinding badgeBinding;
  @NonNull
  public final DtTextView descriptionText;
  /**
   * Not set by the constructor, so it stays null until a subclass or caller assigns it.
   */
  @Nullable
  public GiftInfo gift;
  @Nullable
  public GiftItemAdapter viewState;
  public GiftItemBindingBase2(final Object bindingComponent,
      @NonNull View root_, @NonNull final GiftAnimEffectBinding avatarBinding,
      @NonNull final ConstraintLayout rootLayout,
      @NonNull final GiftRedDotBinding levelBinding,
      @NonNull final GiftImageBinding2 ribbonBinding,
      @NonNull final ImageView avatarImage,
      @NonNull final GiftItemBinding priceBinding,
      @NonNull final ImageView coverImage,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final GiftNameBinding badgeBinding,
      @NonNull final DtTextView descriptionText) {
    // The count 6 sizes the library's table of observed local fields, so the local field ids a
    // subclass reports in onFieldChange have to stay below 6.
    super(bindingComponent, root_, 6);
    this.avatarBinding = avatarBinding;
    this.rootLayout = rootLayout;
    this.levelBinding = levelBinding;
    this.ribbonBinding = ribbonBinding;
    this.avatarImage = avatarImage;
    this.priceBinding = priceBinding;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeBinding = badgeBinding;
    this.descriptionText = descriptionText;
    // views of the included layouts are read but not kept
    AnimEffectView avatar = avatarBinding.animView;
    // Each of these reads dereferences its included binding, so every included binding passed in
    // must be non-null or construction throws a NullPointerException.
    RedDotView redDot = levelBinding.redDotView;
    ImageView badgeView = ribbonBinding.iconView;
    ImageView footerImage = priceBinding.iconView;
    TextView nameText = badgeBinding.nameText;
  }
}
