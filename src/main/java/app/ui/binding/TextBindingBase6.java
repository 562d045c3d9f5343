/*
 * An abstract base binding for one TextView whose subclasses must accept a MissedCallFragment
 * through setViewModel; no fields are observed.
 */
package app.ui.binding;

import app.callreport2.MissedCallFragment;

import android.view.View;
import android.widget.TextView;


public abstract class TextBindingBase6 extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextBindingBase6(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setViewModel(MissedCallFragment ViewModel);
}
