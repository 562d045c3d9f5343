/*
 * Abstract binding that keeps a row LinearLayout and a nested title binding as final fields. It
 * reserves one local field slot, which LinearLayoutBindingImpl uses to observe the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
  public final LinearLayout layout;

  public final TextHeaderBindingBase title;

  public LinearLayoutBindingBase(Object _bindingComponent, View _root, LinearLayout layout,
      TextHeaderBindingBase title, TextView textView) {
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.title = title;
  }
}
