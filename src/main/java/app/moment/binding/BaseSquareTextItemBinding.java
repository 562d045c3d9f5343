package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Text item base that passes its slot count straight to the parent.
 */
public abstract class BaseSquareTextItemBinding extends iN_2 {
  public BaseSquareTextItemBinding(View paramView, int paramInt, Object paramObject) {
    super(paramView, paramInt, paramObject);
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
