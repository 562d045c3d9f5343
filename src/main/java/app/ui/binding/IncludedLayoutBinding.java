package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;

public abstract class IncludedLayoutBinding extends iN_2 {
  public final ImageThumbBindingBase toolbarBinding;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public IncludedLayoutBinding(Object _bindingComponent, View _root,
      ImageThumbBindingBase toolbarBinding, ConstraintLayout rootLayout, TextView titleText) {
    // The 1 passed up is the local field count, matching the single included binding this layout
    // can observe.
    super(_root, 1, _bindingComponent);
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
