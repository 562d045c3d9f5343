/*
 * Abstract binding that keeps the title TextView for subclasses and declares no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding5 extends ViewDataBinding {
  public final TextView textView;

  public TitleBinding5(Object _bindingComponent, View _root, TextView title) {
    super  (_bindingComponent, _root, 0);
    this.textView = title;
  }
}
