/*
 * An abstract binding base for one DtTextView; its local field count of zero means no observable
 * is tracked.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class DtTextBindingBase extends androidx.databinding.ViewDataBinding {
  public final DtTextView textView;

  public DtTextBindingBase(Object _bindingComponent, View _root,
      DtTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
