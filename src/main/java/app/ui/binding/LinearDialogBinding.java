package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base for a dialog binding with one include and three plain views.
 */
public abstract class LinearDialogBinding extends iN_2 {
  public LinearDialogBinding(Object bindingComponent, View root
      , LinearLayout containerLayout
      , TitleBindingBase toggleInclude
      , TextView captionView
      , TextView valueView
      ) {
    // One observed local field, the toggle include, handled as id 0 in the subclass.
    super (root, 1, bindingComponent);
    this.containerLayout = containerLayout;
    this.toggleInclude = toggleInclude;
    this.captionView = captionView;
    this.valueView = valueView;
  }
  public final LinearLayout containerLayout;
  public final TitleBindingBase toggleInclude;
  public final TextView captionView;
  public final TextView valueView;
}
