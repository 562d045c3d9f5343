/*
 * An abstract base binding for one TextView whose subclasses must implement setItem for a
 * TaskRewardDialog; no fields are observed.
 */
package app.ui.binding;

import app.dialog6.TaskRewardDialog;

import android.view.View;
import android.widget.TextView;


public abstract class TextItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextItemBindingBase(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setItem(TaskRewardDialog Item);
}
