/*
 * Abstract binding that exposes one text view as a public field and reserves no observable local
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

   public final TextView textView;
  public SingleTextBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent,_root, 0 );
    this.textView = textView;
  }
}
