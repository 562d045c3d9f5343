/*
 * Abstract binding that exposes one TextView as a final field, with zero local observable fields
 * passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFooterBindingBase extends ViewDataBinding {
  public final TextView text;

  public TextFooterBindingBase(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
