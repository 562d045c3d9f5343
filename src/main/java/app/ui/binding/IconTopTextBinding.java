/*
 * Abstract binding holding one IconTopTextView for subclasses; it passes zero to the
 * ViewDataBinding constructor as its observable local-field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.IconTopTextView;

public abstract class IconTopTextBinding extends ViewDataBinding {
  public final IconTopTextView iconTextView;

  public IconTopTextBinding(Object _bindingComponent, View _root,
      IconTopTextView iconTextView) {
    super  (_bindingComponent, _root, 0);
    this.iconTextView = iconTextView;
  }
}
