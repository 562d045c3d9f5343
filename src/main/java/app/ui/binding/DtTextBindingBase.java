package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

/**
 * Base holding one DtTextView with zero observed fields.
 */
public abstract class DtTextBindingBase extends androidx.databinding.iN_2 {
  public final DtTextView textView;

  public DtTextBindingBase(Object _bindingComponent, View _root,
      DtTextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
