/*
 * Abstract binding that exposes one text view as a public field and observes no local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

   public final TextView textView;

  
  public TextBaseBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent,_root, 0 );
    this.textView = textView;
  }
}
