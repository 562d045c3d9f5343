package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract base for one text view, with no local fields.
 */
public abstract class TextBaseBinding extends iN_2 {

   public final TextView textView;

  
  public TextBaseBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_root,0, _bindingComponent );
    this.textView = textView;
  }
}
