/*
 * Abstract square-item binding with no exposed views; the constructor reorders view, field count
 * and binding component for ViewDataBinding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareTextItemBinding extends ViewDataBinding {
  public BaseSquareTextItemBinding(View paramView, int paramInt, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
