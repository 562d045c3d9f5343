/*
 * Abstract binding base that stores one TextView passed in by subclasses, with no observed local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding7 extends ViewDataBinding {
  public final TextView text;

  public TextLabelBinding7(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 0);
    this.text = text;
  }
}
