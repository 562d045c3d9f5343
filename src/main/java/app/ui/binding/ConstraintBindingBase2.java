/*
 * An abstract base for a binding over a ConstraintLayout root with a text input and one included
 * child binding, all held as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBindingBase2 extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final EditText textInput;

  public final IntroTextBindingBase includedBinding;

  public ConstraintBindingBase2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditText textInput, IntroTextBindingBase includedBinding) {
    // One local field is reserved, which the subclass uses to observe the included binding as
    // field 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.textInput = textInput;
    this.includedBinding = includedBinding;
  }
}
