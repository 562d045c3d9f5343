package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Label base with two observable slots for the item's data.
 */
public abstract class BaseSquareLabelBinding extends iN_2 {
  public final TextView labelText;
  
  public SquareItemView item;
  
  public BaseSquareLabelBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramView, 2, paramObject);
    this.labelText = paramTextView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
