/*
 * Abstract square-item binding exposing a TextView as titleText and a public SquareItemView field,
 * with two observed local field slots for subclasses that watch item data.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseSquareTitleBinding extends ViewDataBinding {
  public final TextView titleText;
  
  public SquareItemView item;
  
  public BaseSquareTitleBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 2);
    this.titleText = paramTextView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
