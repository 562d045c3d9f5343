/*
 * Base for a binding that exposes a root ConstraintLayout and one included binding, and tells
 * ViewDataBinding it observes one local field.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeContainerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ViewHolderBinding viewBinding;

  public IncludeContainerBinding(Object _bindingComponent, View _root, ConstraintLayout ly4,
      ViewHolderBinding ly1) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = ly4;
    this.viewBinding = ly1;
  }
}
