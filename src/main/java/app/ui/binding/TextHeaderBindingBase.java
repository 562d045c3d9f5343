/*
 * Abstract binding that exposes one TextView as a final field, with zero local observable fields.
 * LinearLayoutBindingImpl uses this type for its title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBindingBase extends ViewDataBinding {
  public final TextView text;

  public TextHeaderBindingBase(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
