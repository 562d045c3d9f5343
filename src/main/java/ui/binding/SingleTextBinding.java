package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract binding for one text view, declaring no observable local fields.
 */
public abstract class SingleTextBinding extends iN_2 {

   public final TextView textView;
  public SingleTextBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_root,0, _bindingComponent );
    this.textView = textView;
  }
}
