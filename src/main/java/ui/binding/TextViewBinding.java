/*
 * Abstract binding that holds one title text view and reserves no observable local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

   public final TextView titleText;

  public TextViewBinding(Object _bindingComponent, View _root, TextView
      titleText) {
    super(_bindingComponent,_root, 0 );
    this.titleText = titleText;
  }
}
