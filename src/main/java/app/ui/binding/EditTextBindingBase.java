/*
 * Abstract binding that exposes one EditText as a final field and passes zero local observable
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {
  public final EditText input;

  public EditTextBindingBase(Object _bindingComponent, View _root, EditText input) {
    super(_bindingComponent, _root, 0);
    this.input = input;
  }
}
