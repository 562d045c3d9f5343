package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract holder exposing one TextView with zero observed local fields.
 */
public abstract class TextCaptionBindingBase extends iN_2 {
  public final TextView textView;

  public TextCaptionBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
