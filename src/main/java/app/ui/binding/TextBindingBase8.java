/*
 * Abstract binding base that holds one TextView and is built with zero observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase8 extends ViewDataBinding {

	public final TextView textView;
  public TextBindingBase8(Object aX, View r, TextView tv) {
  	super(aX, r, 0);
  	textView = tv;
  }

}
