/*
 * Abstract binding exposing one TextView, textView, and tracking no observed fields, as the count
 * of 0 passed upward shows.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextBinding3 extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public BaseTextBinding3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
