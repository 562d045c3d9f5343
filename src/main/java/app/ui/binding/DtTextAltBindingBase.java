/*
 * An abstract base binding that holds one DtTextView and passes zero local fields up, since it
 * observes nothing.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextAltBindingBase extends androidx.databinding.ViewDataBinding {
  public final DtTextView textView;

  public DtTextAltBindingBase(Object _bindingComponent, View _root,
      DtTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
