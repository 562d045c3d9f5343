/*
 * Abstract binding storing one TextView with no observable local fields; UserInfoCardDialogBinding
 * uses it for an included section.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase7 extends androidx.databinding.ViewDataBinding {

  public final TextView textView;

  public TextBindingBase7(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
