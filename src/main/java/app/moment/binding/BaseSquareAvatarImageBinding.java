/*
 * Abstract square-item binding exposing an ImageView named avatarImage and a public SquareItemView
 * field set through setItem.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareAvatarImageBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  
  public SquareItemView item;
  
  public BaseSquareAvatarImageBinding(Object paramObject, View paramView, ImageView paramImageView) {
    // Reserves two observed local field slots for subclasses.
    super(paramObject, paramView, 2);
    this.avatarImage = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
