/*
 * Abstract data-binding base for a layout whose one mapped view is a plain View, with no
 * observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  
  public final View placeholderView;
  
  public SingleViewBinding(Object obj, View root,
                                  View placeholderView) {
    super(obj, root, 0);
    this.placeholderView = placeholderView;
  }

}
