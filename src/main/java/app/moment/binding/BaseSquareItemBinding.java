package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Base for square item bindings that keep a reference to an item root view.
 */
public abstract class BaseSquareItemBinding extends iN_2 {
  public final View itemRoot;
  
  public BaseSquareItemBinding(Object paramObject, View paramView1, View paramView2) {
    // Registers zero observable fields with the parent binding.
    super(paramView1, 0, paramObject);
    this.itemRoot = paramView2;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
