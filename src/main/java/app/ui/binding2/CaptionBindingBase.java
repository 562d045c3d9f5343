/*
 * Abstract binding exposing one AppCompatTextView as the final field caption and registering no
 * observable local fields (count 0).
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CaptionBindingBase extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView caption;

  public CaptionBindingBase(Object bindingComponent, View root, AppCompatTextView caption) {
    super(bindingComponent, root, 0);
    this.caption = caption;
  }

}
