/*
 * Abstract binding exposing one TextView, nameView; the count of 0 passed upward means it tracks
 * no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseLabelTextBinding extends androidx.databinding.ViewDataBinding {

  public final TextView nameView;

  public BaseLabelTextBinding(Object _bindingComponent, View _root, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }
}
