package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.iN_2;

/**
 * Base for a layout with a single Group and no observed fields.
 */
public abstract class AbstractGroupBinding extends iN_2 {
  public final Group group;

  public AbstractGroupBinding(Object _bindingComponent, View _root, Group group) {
    super(_root, 0, _bindingComponent);
    this.group = group;
  }
}
