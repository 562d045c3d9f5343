/*
 * Holds the views of one square feed item as a mix of direct views and included bindings, plus a
 * SquareItemView variable for a subclass to apply in setItem. Several fields are not passed in but
 * are read from the included bindings in the constructor. Those includes must therefore be
 * non-null, and the fields stay tied to the instances captured there. inflate builds the item from
 * its layout into an optional parent. The base constructor reserves twelve observed slots for a
 * subclass to register fields in.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class SquareItemViewBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView itemBadge;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final AvatarImageView itemAvatar;

  @NonNull
  public final ImageView itemCorner;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final StyledPlayerView itemPlayer;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final BaseSquareDetailBinding itemHeader;

  @NonNull
  public final View itemBackground;

  @NonNull
  public final BaseSquareTextItemBinding itemUser;

  @NonNull
  public final BaseSquareCountBinding itemStats;

  @NonNull
  public final BaseSquareAvatarImageBinding itemMedia;

  @NonNull
  public final BaseSquareLabelBinding itemActions;

  @NonNull
  public final BaseLottieSquareBinding itemLike;

  @NonNull
  public final BaseSquareItemBinding itemFooter;

  @NonNull
  public final SquareItemBaseBinding itemAvatarView;

  @NonNull
  public final BaseSquareAvatarBinding itemTags;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView itemShare;

  @NonNull
  public final LottieAnimationView itemLottie;

  @NonNull
  public final BaseSquareTitleBinding itemFooterBinding;

  /**
   * Set through setItem in a subclass; nothing in this class reads it.
   */
  public SquareItemView item;

  public SquareItemViewBinding(Object _bindingComponent, View _root,
      BaseSquareDetailBinding itemHeader, View itemBackground, BaseSquareTextItemBinding itemUser,
      BaseSquareCountBinding itemStats, BaseSquareAvatarImageBinding itemMedia,
      ImageView itemCover, BaseSquareLabelBinding itemActions, ImageView itemShare,
      BaseLottieSquareBinding itemLike, LottieAnimationView itemLottie, BaseSquareItemBinding itemFooter,
      SquareItemBaseBinding itemAvatarView, LinearLayout itemContainer, BaseSquareAvatarBinding itemTags,
      ImageView itemIcon, TextView itemName, TextView itemTime, TextView itemText,
      BaseSquareTitleBinding itemFooterBinding) {
    super(_bindingComponent, _root, 12);
    this.itemHeader = itemHeader;
    this.itemBackground = itemBackground;
    this.itemUser = itemUser;
    this.itemStats = itemStats;
    this.itemMedia = itemMedia;
    this.itemCover = itemCover;
    this.itemActions = itemActions;
    this.itemShare = itemShare;
    this.itemLike = itemLike;
    this.itemLottie = itemLottie;
    this.itemFooter = itemFooter;
    this.itemAvatarView = itemAvatarView;
    this.itemContainer = itemContainer;
    this.itemTags = itemTags;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemText = itemText;
    this.itemFooterBinding = itemFooterBinding;
    // The fields below are copied once from the includes' own views. itemBadge reaches two levels
    // down, through itemHeader.videoCover, so that nested include must also exist.
    ConstraintLayout itemRoot = itemHeader.rootLayout;
    this.itemImage = itemHeader.coverImage;
    this.itemCard = itemHeader.cardView;
    this.itemBadge = itemHeader.videoCover.imageView;
    this.itemRecycler = itemHeader.commentList;
    this.itemPlayer = itemHeader.playerView;
    TextView statsCount = itemStats.countText;
    ImageView mediaImage = itemMedia.avatarImage;
    TextView actionsLabel = itemActions.labelText;
    LottieAnimationView likeAnimation = itemLike.lottieView;
    // itemDivider, itemAvatar, itemCorner and itemCount point into the footer, avatar, tags and
    // footer-title includes in the same way; they are read once and never re-read.
    this.itemDivider = itemFooter.itemRoot;
    this.itemAvatar = itemAvatarView.avatar;
    this.itemCorner = itemTags.avatarView;
    this.itemCount = itemFooterBinding.titleText;
  }

  public abstract void setItem(@Nullable SquareItemView item);

  /**
   * attachToRoot true adds the inflated root to root at once; false uses root only for layout
   * parameters, and root may be null.
   */
  public static SquareItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l7e, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
