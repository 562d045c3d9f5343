/*
 * Abstract square-item binding exposing a TextView as labelText and a public SquareItemView field
 * subclasses assign in setItem, with two observed local field slots.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareLabelBinding extends ViewDataBinding {
  public final TextView labelText;
  
  public SquareItemView item;
  
  public BaseSquareLabelBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 2);
    this.labelText = paramTextView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
