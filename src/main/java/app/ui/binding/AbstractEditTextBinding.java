/*
 * Declares an abstract data-binding base that exposes one EditText and tells ViewDataBinding it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
  public final EditText editText;

  public AbstractEditTextBinding(Object _bindingComponent, View _root, EditText editText) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }
}
