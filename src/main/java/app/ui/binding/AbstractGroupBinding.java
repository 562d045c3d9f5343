/*
 * Abstract data-binding base holding one ConstraintLayout Group, which shows or hides its
 * referenced views together, with 0 observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGroupBinding extends ViewDataBinding {
  public final Group group;

  public AbstractGroupBinding(Object _bindingComponent, View _root, Group group) {
    super(_bindingComponent, _root, 0);
    this.group = group;
  }
}
