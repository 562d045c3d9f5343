package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding base holding a single text view with no observed child bindings.
 */
public abstract class TextFooterBinding extends iN_2 {
  public final TextView textView;

  public TextFooterBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
