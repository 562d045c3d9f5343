/*
 * Abstract binding that keeps one TextView and reserves no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding9 extends ViewDataBinding {
  public final TextView textView;
  public LabelBinding9(Object aX, View r, TextView tv) {
    super(aX, r, 0);
    textView = tv;
    }
}
