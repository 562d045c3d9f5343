/*
 * Abstract binding that keeps one TextView as a final field and declares zero local observable
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBindingBase extends ViewDataBinding {
  public final TextView text;

  public TextLabelBindingBase(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
