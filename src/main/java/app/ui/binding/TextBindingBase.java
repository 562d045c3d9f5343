/*
 * Abstract binding that keeps one TextView as a final field and declares zero local observable
 * fields. TextSecondaryBindingImpl extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
  public final TextView text;

  public TextBindingBase(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
