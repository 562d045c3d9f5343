/*
 * An abstract base binding that exposes one LinearLayout and passes up zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout layout;

  public LinearLayoutBinding(Object _bindingComponent, View _root, LinearLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
