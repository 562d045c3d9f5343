/*
 * Abstract base holding one TextView for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFooterBindingBase2 extends ViewDataBinding {
  public final TextView textView;

  public TextFooterBindingBase2(Object _bindingComponent, View _root, TextView textView) {
    // Zero local fields, so the base registers no observables.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
