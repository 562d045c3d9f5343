package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Avatar image base with two observable slots for item data.
 */
public abstract class BaseSquareAvatarImageBinding extends iN_2 {
  public final ImageView avatarImage;
  
  public SquareItemView item;
  
  public BaseSquareAvatarImageBinding(Object paramObject, View paramView, ImageView paramImageView) {
    super(paramView, 2, paramObject);
    this.avatarImage = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
