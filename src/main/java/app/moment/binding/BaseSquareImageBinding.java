package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Image base with no observable slots.
 */
public abstract class BaseSquareImageBinding extends iN_2 {
  public final ImageView imageView;
  
  public BaseSquareImageBinding(Object paramObject, View paramView, ImageView paramImageView) {
    super(paramView, 0, paramObject);
    this.imageView = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
