package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends androidx.databinding.iN_2 {
  public final TextView textView;

  public TextBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
