/*
 * Abstract binding holder that stores one TextView as a public final field and registers no
 * observable fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding3 extends ViewDataBinding {
  public final TextView textView;

  public TextItemBinding3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
