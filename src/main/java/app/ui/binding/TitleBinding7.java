/*
 * Abstract binding that stores a single TextView and observes nothing, with 0 slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding7 extends ViewDataBinding {
  public final TextView textView;
  public TitleBinding7(Object aX, View r, TextView t) {
    super(aX, r, 0);
    textView = t;
  }
}
