/*
 * Abstract square-item binding exposing a single ImageView and taking a SquareItemView through
 * setItem; it declares no observed local fields.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareImageBinding extends ViewDataBinding {
  public final ImageView imageView;
  
  public BaseSquareImageBinding(Object paramObject, View paramView, ImageView paramImageView) {
    super(paramObject, paramView, 0);
    this.imageView = paramImageView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
