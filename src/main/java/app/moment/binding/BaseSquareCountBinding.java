/*
 * Abstract square-item binding exposing a TextView and a public SquareItemView field that
 * subclasses assign in setItem.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareCountBinding extends ViewDataBinding {
  public final TextView countText;
  
  public SquareItemView item;
  
  public BaseSquareCountBinding(Object paramObject, View paramView, TextView paramTextView) {
    // Reserves two observed local field slots for subclasses.
    super(paramObject, paramView, 2);
    this.countText = paramTextView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
