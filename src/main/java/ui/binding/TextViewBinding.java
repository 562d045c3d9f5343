package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Abstract binding whose only view is a single title text; it declares no local observable fields.
 */
public abstract class TextViewBinding extends iN_2 {

   public final TextView titleText;

  public TextViewBinding(Object _bindingComponent, View _root, TextView
      titleText) {
    // Zero local fields means this binding never registers observers of its own.
    super(_root,0, _bindingComponent );
    this.titleText = titleText;
  }
}
