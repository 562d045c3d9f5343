/*
 * Abstract binding for a layout with a toolbar include, a ConstraintLayout root and a title
 * TextView. It passes 1 observed local field to ViewDataBinding, and toolbarBinding is its only
 * binding-typed field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
  public final ImageThumbBindingBase toolbarBinding;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public IncludedLayoutBinding(Object _bindingComponent, View _root,
      ImageThumbBindingBase toolbarBinding, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, 1);
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
