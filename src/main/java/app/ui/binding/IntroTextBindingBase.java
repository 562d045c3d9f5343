/*
 * An abstract base binding holding one TextView; the included binding of AnchorIntroDialogBinding
 * has this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class IntroTextBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public IntroTextBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
