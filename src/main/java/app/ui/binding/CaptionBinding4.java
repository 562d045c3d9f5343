/*
 * Abstract binding that exposes one TextView to subclasses and passes zero as its observable
 * local-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding4 extends ViewDataBinding {
  public final TextView textView;

  public CaptionBinding4(Object _bindingComponent, View _root, TextView textView) {
    super  (_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
