/*
 * Abstract binding for a square item detail screen, exposing its views as final fields so callers
 * reach them without lookups: the root ConstraintLayout, a cover image, a card, a nested image
 * binding, a comment RecyclerView and an ExoPlayer StyledPlayerView. Subclasses take the
 * SquareItemView through setItem and may keep it in the public item field.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  
  public final ImageView coverImage;
  
  public final CardView cardView;

  /**
   * A nested binding rather than a view, so its views are reached through it, as
   * videoCover.imageView.
   */
  public final BaseSquareImageBinding videoCover;
  
  public final RecyclerView commentList;
  
  public final StyledPlayerView playerView;
  
  public SquareItemView item;
  
  public BaseSquareDetailBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, ImageView paramImageView, CardView paramCardView, BaseSquareImageBinding paramSquareImageBinding, RecyclerView paramRecyclerView, StyledPlayerView paramStyledPlayerView) {
    // Reserves three observed local field slots for subclasses.
    super(paramObject, paramView, 3);
    this.rootLayout = paramConstraintLayout;
    this.coverImage = paramImageView;
    this.cardView = paramCardView;
    this.videoCover = paramSquareImageBinding;
    this.commentList = paramRecyclerView;
    this.playerView = paramStyledPlayerView;
  }

  public abstract void setItem(SquareItemView paramSquareItemView);
}
