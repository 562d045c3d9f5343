package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Count base with two observable slots for the item's data.
 */
public abstract class BaseSquareCountBinding extends iN_2 {
  public final TextView countText;
  
  public SquareItemView item;
  
  public BaseSquareCountBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramView, 2, paramObject);
    this.countText = paramTextView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
