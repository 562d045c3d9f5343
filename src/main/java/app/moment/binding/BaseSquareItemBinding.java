/*
 * Abstract square-item binding that keeps a second View, itemRoot, beside the binding root and
 * takes a SquareItemView through setItem.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareItemBinding extends ViewDataBinding {
  public final View itemRoot;
  
  public BaseSquareItemBinding(Object paramObject, View paramView1, View paramView2) {
    super(paramObject, paramView1, 0);
    this.itemRoot = paramView2;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
