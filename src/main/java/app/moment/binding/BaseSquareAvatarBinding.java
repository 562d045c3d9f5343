/*
 * Abstract square-item binding exposing an ImageView and a public SquareItemView field for
 * subclasses to fill in setItem.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareAvatarBinding extends ViewDataBinding {
  public final ImageView avatarView;
  
  public SquareItemView item;
  
  public BaseSquareAvatarBinding(Object paramObject, View paramView, ImageView paramImageView) {
    // Reserves two observed local field slots for subclasses.
    super(paramObject, paramView, 2);
    this.avatarView = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
