/*
 * Abstract binding for a LinearLayout dialog holding two TextViews and one included toggle
 * binding. It passes a local field count of 1 because the toggle include is its single observed
 * field, which DailyTaskDialogBinding handles as local field id 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearDialogBinding extends ViewDataBinding {
  public LinearDialogBinding(Object bindingComponent, View root
      , LinearLayout containerLayout
      , TitleBindingBase toggleInclude
      , TextView captionView
      , TextView valueView
      ) {
    super (bindingComponent, root, 1);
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
