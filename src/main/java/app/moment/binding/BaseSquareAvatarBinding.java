package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Avatar base with two observable slots for the item's data.
 */
public abstract class BaseSquareAvatarBinding extends iN_2 {
  public final ImageView avatarView;
  
  public SquareItemView item;
  
  public BaseSquareAvatarBinding(Object paramObject, View paramView, ImageView paramImageView) {
    super(paramView, 2, paramObject);
    this.avatarView = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
